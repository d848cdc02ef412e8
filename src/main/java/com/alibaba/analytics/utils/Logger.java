/*
 * Writes to Android's log under the tag "Analytics", joining the format text and each argument
 * with single spaces rather than filling in placeholders.
 */
package com.alibaba.analytics.utils;

import android.util.Log;

/**
 * Log of the analytics SDK under one tag; a message is the format text followed by its arguments.
 * d debug, w warning, e error; d() with no arguments logs the calling method.
 */
public class Logger {
    private static final String TAG = "Analytics";

    public static void d() {
        // Element 0 of a fresh throwable's trace is this method, so element 1 is its caller,
        // logged as class name and method name.
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        Log.d(TAG, caller.getClassName() + "." + caller.getMethodName());
    }

    public static void d(String format, Object... args) {
        Log.d(TAG, build(format, args));
    }

    public static void w(String format, Object... args) {
        Log.w(TAG, build(format, args));
    }

    public static void e(String format, Object... args) {
        Log.e(TAG, build(format, args));
    }

    public static void e(String format, Throwable ex, Object... args) {
        Log.e(TAG, build(format, args), ex);
    }

    private static String build(String format, Object... args) {
        // String.valueOf turns a null format into "null", and a null args array adds nothing; for
        // example build("send", 3, null) gives "send 3 null".
        StringBuilder builder = new StringBuilder(String.valueOf(format));
        if (args != null) {
            for (Object arg : args) {
                builder.append(' ').append(arg);
            }
        }
        return builder.toString();
    }
}
