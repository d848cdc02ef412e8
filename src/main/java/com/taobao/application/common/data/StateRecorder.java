/*
 * Stores the two foreground flags as Booleans in the monitor's shared preferences, where
 * getBoolean on the same keys reads them back.
 */
package com.taobao.application.common.data;

import com.taobao.application.common.impl.ApplicationMonitorImpl;

/**
 * Writes the foreground state into the monitor's preferences.
 */
public class StateRecorder {

    public static final String KEY_ACTIVE = "isActive";

    public static final String KEY_LONG_ACTIVE = "isLongActive";

    /**
     * Each call overwrites the previous flag.
     */
    public void setActive(boolean active) {
        ApplicationMonitorImpl.getInstance().getPreferences().put(KEY_ACTIVE, active);
    }

    public void setLongActive(boolean longActive) {
        ApplicationMonitorImpl.getInstance().getPreferences().put(KEY_LONG_ACTIVE, longActive);
    }
}
