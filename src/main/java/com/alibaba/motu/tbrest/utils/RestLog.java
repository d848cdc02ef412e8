package com.alibaba.motu.tbrest.utils;

import android.util.Log;

/**
 * Log of the rest uploader, under one tag.
 */
public class RestLog {
    private static final String TAG = "MotuRest";

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
