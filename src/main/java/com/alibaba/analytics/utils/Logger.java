package com.alibaba.analytics.utils;

import android.util.Log;

/**
 * Log of the analytics SDK under one tag; a message is the format text followed by its arguments.
 * do__7 debug, if__4 warning, int__3 and if__5 error; if__2 logs the calling method.
 */
public class Logger {
    private static final String TAG = "Analytics";

    public static void if__2() {
        // Index 0 is if__2 itself, so index 1 is its caller.
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        Log.d(TAG, caller.getClassName() + "." + caller.getMethodName());
    }

    public static void do__7(String format, Object... args) {
        Log.d(TAG, build(format, args));
    }

    public static void if__4(String format, Object... args) {
        Log.w(TAG, build(format, args));
    }

    public static void int__3(String format, Object... args) {
        Log.e(TAG, build(format, args));
    }

    public static void if__5(String format, Throwable ex, Object... args) {
        Log.e(TAG, build(format, args), ex);
    }

    private static String build(String format, Object... args) {
        // A null format is written as "null".
        StringBuilder builder = new StringBuilder(String.valueOf(format));
        if (args != null) {
            for (Object arg : args) {
                // Arguments are joined by single spaces: ("a", 1, null) gives "a 1 null".
                builder.append(' ').append(arg);
            }
        }
        return builder.toString();
    }
}
