package com.alibaba.analytics.core.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Values derived from online config, by key. A null value removes the key.
 */
public class ConfigUtils {
    private static final Map<String, String> values = new ConcurrentHashMap<>();

    public static void putValue(String key, String value) {
        // ConcurrentHashMap rejects null values, so a null value is turned into a removal.
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public static String getValue(String key) {
        return values.get(key);
    }
}
