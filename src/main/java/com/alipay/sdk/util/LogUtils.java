package com.alipay.sdk.util;

import android.util.Log;

/**
 * Log of the SDK under one tag.
 */
public final class LogUtils {
    private static final String TAG = "AlipaySdk";

    private LogUtils() {
    }

    public static void printException(Throwable t) {
        // Error level with the throwable, so the stack trace is logged too.
        Log.e(TAG, "exception", t);
    }
}
