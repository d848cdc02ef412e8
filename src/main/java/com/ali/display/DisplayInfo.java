/*
 * Caches the display density and pixel size read from the first Context given to getInstance;
 * later calls return that same object whatever Context they pass.
 */
package com.ali.display;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen density and size of the device, read once from the display metrics.
 */
public class DisplayInfo {
    private static volatile DisplayInfo instance;

    /**
     * These values are copied once in the constructor and are not refreshed afterwards.
     */
    public float density;
    public int widthPixels;
    public int heightPixels;

    private DisplayInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        density = metrics.density;
        widthPixels = metrics.widthPixels;
        heightPixels = metrics.heightPixels;
    }

    public static DisplayInfo getInstance(Context context) {
        if (instance == null) {
            instance = new DisplayInfo(context);
        }
        return instance;
    }
}
