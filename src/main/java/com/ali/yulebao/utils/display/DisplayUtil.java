/*
 * Reads the context's display metrics on each call.
 */
package com.ali.yulebao.utils.display;

import android.content.Context;

/**
 * Screen height and dip conversion.
 */
public class DisplayUtil {

    public static float dip2px(Context context, float dip) {
        // Not rounded, unlike UiUtils.dpToPx: 10 dip at density 2.75 gives 27.5.
        return dip * context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
