/*
 * Typed read access to recorded application state; each getter returns the caller's default when
 * nothing usable is stored.
 */
package com.taobao.application.common;

/**
 * Read access to the application state the monitor records.
 */
public interface IAppPreferences {

    /**
     * Answers every read with the given default.
     */
    IAppPreferences DEFAULT = new IAppPreferences() {
        @Override
        public boolean getBoolean(String key, boolean defaultValue) {
            return defaultValue;
        }

        @Override
        public long getLong(String key, long defaultValue) {
            return defaultValue;
        }
    };

    boolean getBoolean(String key, boolean defaultValue);

    long getLong(String key, long defaultValue);
}
