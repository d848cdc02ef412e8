package com.alibaba.analytics.utils;

import android.content.SharedPreferences;

/**
 * Writes preference edits without blocking the caller.
 */
public class PrefsCommitter {

    public static void applyEditor(SharedPreferences.Editor editor) {
        // apply updates memory at once and writes to disk in the background, with no result
        // reported.
        editor.apply();
    }
}
