package com.ali.telescope.internal.plugins.bitmap;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Integer switches of the bitmap plugin; a key that holds no value gives the default.
 */
final class Switcher {
    private static final ConcurrentHashMap<String, Integer> values = new ConcurrentHashMap<>();

    private Switcher() {
    }

    static int value(String key, int defaultValue) {
        Integer value = values.get(key);
        // ConcurrentHashMap never holds null values, so null here only means the key is absent.
        return value == null ? defaultValue : value;
    }
}
