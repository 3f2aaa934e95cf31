/*
 * A centred text hint that shows the brightness percentage while a brightness gesture runs. Each
 * setViewLightValue call cancels any pending hide and shows the value; when called with end set it
 * schedules a hide 300 ms later, and hide hides it at once.
 */
package com.belvenia.mendian.live.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

/** The brightness hint shown while the left-side gesture changes it; hidden when the gesture ends. */
public class PolyvPlayerLightView extends android.support.v7.widget.AppCompatTextView {
    private final Runnable hider = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public PolyvPlayerLightView(Context context) {
        this(context, null);
    }

    public PolyvPlayerLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }

    public void setViewLightValue(int brightness, boolean end) {
        // Cancelling first stops a hide scheduled by the previous gesture's end from hiding the
        // hint in the middle of a new one.
        removeCallbacks(hider);
        setText("亮度 " + brightness + "%");
        setVisibility(VISIBLE);
        if (end) {
            // With end, the last value stays readable for 300 ms before the hint disappears.
            postDelayed(hider, 300);
        }
    }

    public void hide() {
        removeCallbacks(hider);
        setVisibility(GONE);
    }
}
