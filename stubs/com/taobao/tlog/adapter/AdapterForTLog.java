/*
 * Stand-in for TLog's static adapter: tag-based log calls and the log level, as a letter of V, D, I, W, E
 * or L (off). The level is the system property "tlog.level" (default "V"); lines go to the Android log.
 */
package com.taobao.tlog.adapter;

import android.util.Log;

public class AdapterForTLog {
    private static final String LEVELS = "VDIWEL";

    public static String getLogLevel() {
        String level = System.getProperty("tlog.level", "V");
        return level.length() == 1 && LEVELS.contains(level) ? level : "V";
    }

    public static boolean isLoggable(int priority) {
        return priority - Log.VERBOSE >= LEVELS.indexOf(getLogLevel());
    }

    public static void logv(String tag, String msg) {
        print(Log.VERBOSE, tag, msg);
    }

    public static void logd(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void logi(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public static void logw(String tag, String msg, Throwable throwable) {
        print(Log.WARN, tag, msg + '\n' + Log.getStackTraceString(throwable));
    }

    public static void loge(String tag, String msg, Throwable throwable) {
        print(Log.ERROR, tag, msg + '\n' + Log.getStackTraceString(throwable));
    }

    private static void print(int priority, String tag, String msg) {
        if (isLoggable(priority)) {
            Log.println(priority, tag, msg);
        }
    }
}
