package com.ali.ha.fulltrace;

import android.os.SystemClock;

/**
 * Event time base: milliseconds since boot, which never goes back.
 */
public final class MonotonicClock {
    private MonotonicClock() {
    }

    public static long currentTime() {
        // uptimeMillis stops while the device is in deep sleep, so that time is not counted.
        return SystemClock.uptimeMillis();
    }
}
