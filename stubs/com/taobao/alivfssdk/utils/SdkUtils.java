/*
 * Stand-in for the file cache library's helpers: error logging and readable sizes.
 */
package com.taobao.alivfssdk.utils;

import android.util.Log;

import java.util.Locale;

public class SdkUtils {

    public static void logError(String tag, Throwable e) {
        Log.e(tag, e.toString(), e);
    }

    public static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB", size / 1024.0);
        }
        return String.format(Locale.US, "%.1fMB", size / (1024.0 * 1024));
    }
}
