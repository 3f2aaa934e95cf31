// Plain stand-in of the Polyv live SDK (com.easefun.polyvsdk; a live video/chat host that is not rebuilt), written for this project.
package com.easefun.polyvsdk.live.vo;

/** A channel's settings (opaque here). */
public class PolyvLiveChannelVO {
    /** An advert shown before the stream, with its monitoring addresses. */
    public static class ADMatter {
        public String viewMonitorUrl;
        public String clickMonitorUrl;
    }
}
