/*
 * Gates Android logging behind a static flag set by ThunderBirdClient.setDebug and tags each
 * message with the client class's simple name. While the flag is false, which is the default, all
 * four levels do nothing.
 */
package com.zenvelix.thunderbird;

import android.util.Log;

/**
 * log class
 */

public class ThunderBirdLog {

    private static final String TAG = ThunderBirdClient.class.getSimpleName();

    static boolean enabled = false;

    public static void info(String message) {
        if (enabled) {
            Log.i(TAG, message);
        }
    }

    public static void debug(String message) {
        if (enabled) {
            Log.d(TAG, message);
        }
    }

    public static void verbose(String message) {
        if (enabled) {
            Log.v(TAG, message);
        }
    }

    public static void error(String message) {
        if (enabled) {
            Log.e(TAG, message);
        }
    }
}
