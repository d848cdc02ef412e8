/*
 * Sends messages to the Android log under one tag, only while logging is switched on by
 * setEnabled. Each line is the path, a colon, then the non-null arguments, each preceded by an
 * arrow.
 */
package com.taobao.monitor.log;

import android.util.Log;

import androidx.annotation.Nullable;

public class ApmLogger {
    private static final String TAG = "APMLogger";

    private static final boolean VERBOSE = false;

    /**
     * Off by default, so every log call does nothing until setEnabled(true) is called.
     */
    private static boolean enabled = false;

    private ApmLogger() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        ApmLogger.enabled = enabled;
    }

    public static void info(String path, @Nullable Object... args) {
        if (enabled) {
            Log.i(TAG, path + ":" + joinArgs(args));
        }
    }

    public static void debug(String path, @Nullable Object... args) {
        if (enabled) {
            Log.d(TAG, path + ":" + joinArgs(args));
        }

    }

    public static void error(String path, @Nullable Object... args) {
        if (enabled) {
            Log.e(TAG, path + ":" + joinArgs(args));
        }
    }

    public static void warn(String path, @Nullable Object... args) {
        if (enabled) {
            Log.w(TAG, path + ":" + joinArgs(args));
        }
    }

    public static void logException(Throwable logException) {
        if (enabled) {
        }
    }

    /**
     * Null arguments are skipped, and a null array gives an empty string. Example: info("load",
     * "a", null, 3) logs "load:->a->3".
     */
    private static String joinArgs(@Nullable Object... args) {
        if (args != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (Object arg : args) {
                if (arg != null) {
                    stringBuilder.append("->").append(arg.toString());
                }
            }
            return stringBuilder.toString();
        }
        return "";
    }
}
