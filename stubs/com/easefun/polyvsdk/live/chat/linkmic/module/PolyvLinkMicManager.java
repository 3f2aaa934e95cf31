// Plain stand-in of the Polyv live SDK (com.easefun.polyvsdk; a live video/chat host that is not rebuilt), written for this project.
// Link-mic (co-hosting) is never joined here.
package com.easefun.polyvsdk.live.chat.linkmic.module;

public class PolyvLinkMicManager {
    public String getLinkMicUid() {
        return "";
    }

    public boolean isJoinStatus() {
        return false;
    }

    public void leaveChannel() {
    }
}
