/*
 * Stand-in for the Motu SDK's starter class, as its caller uses it (MotuEntry.getInstance().start(Context)).
 * Crash reporting is not part of the stand-in, so starting does nothing.
 */
package com.alibaba.motu.a;

import android.content.Context;

public class MotuEntry {
    private static final MotuEntry INSTANCE = new MotuEntry();

    public static MotuEntry getInstance() {
        return INSTANCE;
    }

    public void start(Context context) {
    }
}
