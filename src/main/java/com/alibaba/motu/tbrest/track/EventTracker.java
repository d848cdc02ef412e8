package com.alibaba.motu.tbrest.track;

import android.util.Log;

/**
 * Self-monitoring of the uploader: logs its running success and failure counts.
 */
public class EventTracker {
    private static final String TAG = "MotuRestTrack";

    public static void track(String event, String key1, int value1, String key2, int value2) {
        // Counts are only logged here.
        Log.d(TAG, event + " " + key1 + "=" + value1 + " " + key2 + "=" + value2);
    }
}
