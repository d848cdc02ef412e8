/*
 * Writes SDK log lines through android.util.Log behind one process-wide threshold set by
 * setLogEnable; only d checks it, and both e overloads always write.
 */
package com.prisaro.mcopsdk.common.util;

import android.util.Log;

/**
 * Log of the mcop SDK through android.util.Log; debug lines only while debug logging is on.
 */
public class McopSdkLog {

    public enum LogEnable {
        DebugEnable, InfoEnable, WarnEnable, ErrorEnable
    }

    private static volatile LogEnable level = LogEnable.ErrorEnable;

    public static void setLogEnable(LogEnable logEnable) {
        level = logEnable;
    }

    public static boolean isLogEnable(LogEnable logEnable) {
        // A kind passes when it ranks at or above the threshold: with the default ErrorEnable
        // (ordinal 3), DebugEnable (ordinal 0) fails, so d stays silent.
        return logEnable.ordinal() >= level.ordinal();
    }

    public static void d(String tag, String msg) {
        if (isLogEnable(LogEnable.DebugEnable)) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
