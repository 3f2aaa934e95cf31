/*
 * Converts dp to pixels, and sizes an image that spans an equal share of the screen width. Its
 * height keeps the ratio of the width and height strings it is given.
 */
package com.belvenia.mendian.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * dp to px, and the size of an image shown across the screen width in `count` columns with the
 * aspect ratio of its given width and height.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel instead of truncating; 5 dp at density 1.5 is
        // 7.5, plus 0.5 gives 8.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Starts from match-parent by wrap-content LinearLayout params, so the height stays
     * wrap-content when no ratio can be computed.
     */
    public static ViewGroup.LayoutParams getLayoutParams(Context context, String width, String height, int count) {
        return getLayoutParams(context, width, height, count,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static ViewGroup.LayoutParams getLayoutParams(Context context, String width, String height, int count, ViewGroup.LayoutParams params) {
        int screen = context.getResources().getDisplayMetrics().widthPixels;
        // A count below 1 is treated as 1, so the image then takes the full screen width.
        int w = screen / Math.max(count, 1);
        params.width = w;
        try {
            if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height) && Double.parseDouble(width) > 0) {
                // For example, screen 1080 and count 2 give w = 540, and width "750" with height
                // "500" give a height of 540 × 500 / 750 = 360. An empty string or a width of 0 or
                // less leaves the height as it was in params.
                params.height = (int) (w * Double.parseDouble(height) / Double.parseDouble(width));
            }
        } catch (NumberFormatException e) {
            // Numbers that do not parse fall back to wrap-content height; the width set above
            // stays.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return params;
    }
}
