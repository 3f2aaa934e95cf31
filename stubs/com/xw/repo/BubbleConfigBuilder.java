// Small replacement of BubbleSeekBar (com.xw.repo), written for this project: chained settings that
// build() applies to the seek bar.
package com.xw.repo;

public class BubbleConfigBuilder {
    float min;
    float max;
    float progress;
    int sectionCount;
    int trackColor;
    int secondTrackColor;
    int thumbColor;
    int sectionTextColor;
    int sectionTextSizeSp;
    boolean seekStepSection;
    boolean autoAdjustSectionMark;
    boolean hideBubble;
    BubbleSeekBar.TextPosition sectionTextPosition;
    private final BubbleSeekBar seekBar;

    BubbleConfigBuilder(BubbleSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public BubbleConfigBuilder min(float min) {
        this.min = min;
        return this;
    }

    public BubbleConfigBuilder max(float max) {
        this.max = max;
        return this;
    }

    public BubbleConfigBuilder progress(float progress) {
        this.progress = progress;
        return this;
    }

    public BubbleConfigBuilder sectionCount(int sectionCount) {
        this.sectionCount = sectionCount;
        return this;
    }

    public BubbleConfigBuilder trackColor(int color) {
        this.trackColor = color;
        return this;
    }

    public BubbleConfigBuilder secondTrackColor(int color) {
        this.secondTrackColor = color;
        return this;
    }

    public BubbleConfigBuilder thumbColor(int color) {
        this.thumbColor = color;
        return this;
    }

    public BubbleConfigBuilder sectionTextColor(int color) {
        this.sectionTextColor = color;
        return this;
    }

    /** Text size in sp. */
    public BubbleConfigBuilder sectionTextSize(int sp) {
        this.sectionTextSizeSp = sp;
        return this;
    }

    /** Dragging moves only from section mark to section mark. */
    public BubbleConfigBuilder seekStepSection() {
        this.seekStepSection = true;
        return this;
    }

    /** On release the thumb snaps to the nearest section mark. */
    public BubbleConfigBuilder autoAdjustSectionMark() {
        this.autoAdjustSectionMark = true;
        return this;
    }

    public BubbleConfigBuilder sectionTextPosition(BubbleSeekBar.TextPosition position) {
        this.sectionTextPosition = position;
        return this;
    }

    public BubbleConfigBuilder hideBubble() {
        this.hideBubble = true;
        return this;
    }

    public void build() {
        seekBar.config(this);
    }
}
