// Plain stand-in of the Polyv live SDK (com.easefun.polyvsdk; a live video/chat host that is not rebuilt), written for this project.
package com.easefun.polyvsdk.marquee;

/** What the marquee shows. */
public class PolyvMarqueeItem {
    private String text;
    private int textColor;
    private int textSize;
    private int textAlpha = 255;

    public PolyvMarqueeItem setText(String text) {
        this.text = text;
        return this;
    }

    public PolyvMarqueeItem setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public PolyvMarqueeItem setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public PolyvMarqueeItem setTextAlpha(int textAlpha) {
        this.textAlpha = textAlpha;
        return this;
    }
}
