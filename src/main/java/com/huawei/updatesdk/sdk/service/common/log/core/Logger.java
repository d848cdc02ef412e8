package com.huawei.updatesdk.sdk.service.common.log.core;

import android.util.Log;

/**
 * Log of the update SDK.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String msg) {
        // Every message goes out at info level under the caller's tag.
        Log.i(tag, msg);
    }
}
