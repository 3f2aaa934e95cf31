// Plain stand-in of the Polyv live SDK (com.easefun.polyvsdk; a live video/chat host that is not rebuilt), written for this project.
package com.easefun.polyvsdk.live.vo;

/** A channel's marquee settings. */
public class PolyvLiveMarqueeVo {
    /** fixed, nickname or diyurl. */
    public String marqueeType;
    /** The text (fixed) or the URL asked for the name (diyurl). */
    public String marquee;
    public String fontColor;
    public int fontSize;
    /** 0..100. */
    public int opacity = 100;
}
