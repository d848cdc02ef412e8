/*
 * Holds the application context the uploader works in.
 */
package com.brinoro.export;

import android.content.Context;

/**
 * The application context the uploader works in.
 */
public class UploaderGlobal {
    private static Context context;

    public static void setContext(Context value) {
        // Storing the application context rather than the caller's avoids holding an Activity;
        // null clears it.
        context = value == null ? null : value.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
