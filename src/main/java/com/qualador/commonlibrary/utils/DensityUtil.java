/*
 * Turns dp into pixels by multiplying by the display density of the given context.
 */
package com.qualador.commonlibrary.utils;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels of the given context's display.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    /**
     * Rounds to the nearest pixel: 8 dp at density 2.75 gives 22.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds a positive result half up instead of truncating
        // it.
        return (int) (dpValue * scale + 0.5f);
    }
}
