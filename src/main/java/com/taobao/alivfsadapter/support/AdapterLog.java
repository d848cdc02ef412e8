/*
 * Sends info, warn, error and wtf messages to android.util.Log, returning whatever Log returns,
 * after joinArgs flattens the varargs into one message string. The debug-level entry points, the
 * numbered variants, log and throwableToString do not reach Log and return 0 or an empty string.
 * isLoggable also delegates to Log, but no method here checks it before writing, so filtering by
 * level is left to callers.
 */
package com.taobao.alivfsadapter.support;

public class AdapterLog {
    public static int debug(String tag, Object... objects) {
        return 0;
    }

    public static int debug2(String tag, Object... objects) {
        return 0;
    }

    public static int error2(String tag, Throwable t, Object... objects) {
        return 0;
    }

    public static int info(String tag, Object... objects) {
        return android.util.Log.i(tag, joinArgs(objects));
    }

    public static int info(String tag, Throwable t, Object... objects) {
        return android.util.Log.i(tag, joinArgs(objects), t);
    }

    /**
     * Only reports Log's setting for the tag; callers that want to avoid building arguments must
     * check this themselves.
     */
    public static boolean isLoggable(String tag, int level) {
        return android.util.Log.isLoggable(tag, level);
    }

    public static int log(int level, String msg, Object... objects) {
        return 0;
    }

    /**
     * Each argument goes through String.valueOf, so null becomes "null", and every argument is
     * followed by a space: ("open", 3) gives "open 3 " with a trailing space, and no arguments
     * give "". A null array throws NullPointerException in the loop.
     */
    private static String joinArgs(Object[] objects) {
        String line = "";
        for (Object arg : objects) {
            line += String.valueOf(arg) + " ";
        }
        return line;
    }

    /**
     * The throwable alone is passed, so the logged message is only its stack trace.
     */
    public static int wtf(String tag, Throwable t) {
        return android.util.Log.wtf(tag, t);
    }

    public static int wtf(String tag, Object... objects) {
        return android.util.Log.wtf(tag, joinArgs(objects));
    }

    public static int wtf(String tag, Throwable t, Object... objects) {
        return android.util.Log.wtf(tag, joinArgs(objects), t);
    }

    public static int wtf2(String tag, Throwable t, Object... objects) {
        return 0;
    }

    public static int warn(String tag, Object... objects) {
        return android.util.Log.w(tag, joinArgs(objects));
    }

    public static int warn(String tag, Throwable t, Object... objects) {
        return android.util.Log.w(tag, joinArgs(objects), t);
    }

    /**
     * Like the wtf overload above, no message text is built here.
     */
    public static int warn(String tag, Throwable t) {
        return android.util.Log.w(tag, t);
    }

    public static int error(String tag, Throwable t, Object... objects) {
        return android.util.Log.e(tag, joinArgs(objects), t);
    }

    public static int error(String tag, Object... objects) {
        return android.util.Log.e(tag, joinArgs(objects));
    }

    public static String throwableToString(Throwable t) {
        return "";
    }
}
