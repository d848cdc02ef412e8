/*
 * Milliseconds since boot, not counting deep sleep, read from SystemClock.
 */
package com.taobao.monitor.impl.util;

import android.os.SystemClock;

public class SystemClockUtils {

    public static long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }
}
