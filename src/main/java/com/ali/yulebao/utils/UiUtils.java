/*
 * Reads the context's display metrics on each call.
 */
package com.ali.yulebao.utils;

import android.content.Context;

/**
 * Screen size and dp conversion.
 */
public class UiUtils {

    public static int dpToPx(float dp, Context context) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5, which becomes 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
