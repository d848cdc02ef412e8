/*
 * Writes formatted messages to Android's log under one fixed tag, and a single static switch,
 * toggled through setEnabled, gates every level. Each level method joins the message with its
 * varargs through buildMessage and passes the text to the matching Log call.
 */
package com.ali.ha.fulltrace.log;

import android.util.Log;

/**
 * Static wrapper over android.util.Log under one tag, with a global on/off switch.
 */
public class Logger {
    private static final String TAG = "FTLogger";
    private static final boolean VERBOSE = false;

    /**
     * A static flag shared by every caller; turning it off silences all levels at once.
     */
    private static boolean enabled = true;

    private Logger() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    /**
     * The message is printed, then a colon, then each non-null argument prefixed with "->".
     */
    public static void info(String msg, Object... objects) {
        // The check comes first, so nothing runs while logging is off, buildMessage included.
        if(!enabled){
            return;
        }

        // With no extra arguments the varargs array is empty, so the text ends in a bare colon;
        // for example, info("start") logs "start:".
        Log.i(TAG, msg + ":" + buildMessage(objects));
    }

    public static void debug(String msg, Object... objects) {
        if(!enabled){
            return;
        }

        Log.d(TAG, msg + ":" + buildMessage(objects));
    }

    public static void error(String msg, Object... objects) {
        if(!enabled){
            return;
        }

        Log.e(TAG, msg + ":" + buildMessage(objects));
    }

    public static void warn(String msg, Object... objects) {
        if(!enabled){
            return;
        }

        Log.w(TAG, msg + ":" + buildMessage(objects));
    }

    /**
     * Even when enabled, this never writes anything.
     */
    public static void logThrowable(Throwable t) {
        if(!enabled){
            return;
        }
    }

    /**
     * Null arguments are skipped, so info("a", null, 1) logs "a:->1". A null array gives an empty
     * suffix.
     */
    private static String buildMessage(Object... objects) {
        if (objects != null) {
            StringBuilder builder = new StringBuilder();
            for (Object obj : objects) {
                if (obj != null) {
                    builder.append("->").append(obj.toString());
                }
            }
            return builder.toString();
        }
        return "";
    }

}
