package com.unionpay.mobile.android.utils;

import android.util.Log;

/**
 * Log of the pay plugin.
 */
public final class LogUtil {
    private LogUtil() {
    }

    /**
     * Info level with the caller's tag; debug writes the same at debug level.
     */
    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
