package com.belvenia.mendian.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** dp/px conversion and sizing of picture rows from a picture's width and height. */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Full-width params whose height fits count pictures of width x height side by side. */
    public static ViewGroup.LayoutParams getLayoutParams(Context context, String width, String height, int count) {
        return getLayoutParams(context, width, height, count,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Sets the height of params as above (left as it is when the size is unknown) and returns them. */
    public static ViewGroup.LayoutParams getLayoutParams(Context context, String width, String height, int count, ViewGroup.LayoutParams params) {
        double w = parse(width);
        double h = parse(height);
        if (w > 0 && h > 0 && count > 0) {
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            params.height = (int) (screenWidth / (double) count * h / w);
        }
        return params;
    }

    private static double parse(String value) {
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
