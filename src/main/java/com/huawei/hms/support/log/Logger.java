/*
 * Forwards static calls to one shared InternalLogger created when the class loads; error sends the
 * type "error" with Android's Log.ERROR level.
 */
package com.huawei.hms.support.log;

import android.util.Log;

import com.huawei.hms.support.log.internal.InternalLogger;

/**
 * Static entry to the HMS log.
 */
public final class Logger {
    private static final LogNode output = new InternalLogger();

    private Logger() {
    }

    public static void error(String tag, String msg) {
        output.println("error", Log.ERROR, tag, msg);
    }
}
