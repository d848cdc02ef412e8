package com.alibaba.analytics.core.prefs;

/**
 * Names of the analytics preference stores.
 */
public final class PrefsConstants {
    public static final String PREFS_NAME = "UTAnalytics";

    /**
     * This class holds constants only and is never instantiated.
     */
    private PrefsConstants() {
    }
}
