package com.belvenia.mendian.utils;

import android.content.Context;

/**
 * Unit conversion for layout sizes.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
