// Stand-in for Weex's resource helpers (outside SDK, not fetched): parses a colour string with
// android.graphics.Color; Integer.MIN_VALUE when it can't be parsed.
package com.taobao.weex.utils;

import android.graphics.Color;

public class WXResourceUtils {

    /**
     * Only Color.parseColor forms parse; Weex also takes rgb(), rgba() and #rgb.
     */
    public static int getColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return Integer.MIN_VALUE;
        }
    }
}
