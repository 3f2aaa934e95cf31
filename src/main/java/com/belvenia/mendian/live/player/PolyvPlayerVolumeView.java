/*
 * A centred text hint that shows the volume percentage while a volume gesture runs. Each
 * setViewVolumeValue call cancels any pending hide and shows the value; when called with end set
 * it schedules a hide 300 ms later, and hide hides it at once.
 */
package com.belvenia.mendian.live.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

/** The volume hint shown while the right-side gesture changes it; hidden when the gesture ends. */
public class PolyvPlayerVolumeView extends android.support.v7.widget.AppCompatTextView {
    private final Runnable hider = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public PolyvPlayerVolumeView(Context context) {
        this(context, null);
    }

    public PolyvPlayerVolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }

    public void setViewVolumeValue(int volume, boolean end) {
        // Cancelling first stops a hide scheduled by an earlier gesture's end from hiding the hint
        // during a new one.
        removeCallbacks(hider);
        setText("音量 " + volume + "%");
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
