// Plain stand-in of the Polyv live SDK (com.easefun.polyvsdk; a live video/chat host that is not rebuilt), written for this project.
package com.easefun.polyvsdk.live.chat.playback.api.listener;

public interface PolyvLive_StatusNorListener {
    void success(boolean isLiving, boolean isPPTLive);

    void fail(String failTips, int code);
}
