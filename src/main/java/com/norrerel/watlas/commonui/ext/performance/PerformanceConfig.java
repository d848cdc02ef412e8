/*
 * Holds process-wide static settings read through getters: a public log prefix, an on/off switch
 * that starts as true, and an overridable current time.
 */
package com.norrerel.watlas.commonui.ext.performance;

import androidx.annotation.Nullable;

public class PerformanceConfig {

    public static String logPrefix = "Watlas";
    private static long currentTime = Long.MAX_VALUE;
    private static boolean enabled = true;

    public static void setEnabled(boolean enabled) {
        PerformanceConfig.enabled = enabled;
    }

    /**
     * A null or negative value resets the time to Long.MAX_VALUE, the same value the field starts
     * with; zero and any positive value are stored as given.
     */
    public static void setCurrentTime(@Nullable Long value) {
        if (value != null && value >= 0) {
            PerformanceConfig.currentTime = value;
        } else {
            PerformanceConfig.currentTime = Long.MAX_VALUE;
        }
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static long getCurrentTime() {
        return currentTime;
    }
}
