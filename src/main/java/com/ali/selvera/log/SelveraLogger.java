/*
 * Static wrapper around android.util.Log that writes under a single tag with a module prefix.
 * Output is off until setEnabled(true), except for errors.
 */
package com.ali.selvera.log;

import android.util.Log;

public class SelveraLogger {
    /**
     * Starts false, so info, debug, warn and exception output is silent by default.
     */
    private static boolean enabled = false;
    private static final String TAG = "SelveraLogger";

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        SelveraLogger.enabled = enabled;
    }

    private SelveraLogger() {
    }

    public static void logInfo(String module, String message) {
        if (enabled) {
            Log.i(TAG, module + ":" + message);
        }
    }

    public static void logDebug(String module, String message) {
        if (enabled) {
            Log.d(TAG, module + ":" + message);
        }
    }

    public static void logError(String module, String message) {
        // Not gated by enabled, so errors are always written.
        Log.e(TAG, module + ":" + message);
    }

    public static void logWarn(String module, String message) {
        if (enabled) {
            Log.w(TAG, module + ":" + message);
        }
    }

    /**
     * Prints the stack trace to standard error, and only when enabled.
     */
    public static void logException(Throwable e) {
        if (enabled) {
            e.printStackTrace();
        }
    }

}
