package com.belvenia.mendian.live.util;

import android.content.Context;
import android.content.res.Configuration;

/** Screen orientation and size helpers of the player. */
public class PolyvScreenUtils {
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** The player height in portrait: 16:9 of the screen width. */
    public static int getHeight16_9(Context context) {
        int w = context.getResources().getDisplayMetrics().widthPixels;
        int h = context.getResources().getDisplayMetrics().heightPixels;
        return Math.min(w, h) * 9 / 16;
    }
}
