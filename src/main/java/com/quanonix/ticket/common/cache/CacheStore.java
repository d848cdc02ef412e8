/*
 * Persists key-value settings through SharedPrefsUtils. The static helpers take the caller's
 * context on every call, while the instance methods reuse the context captured by getInstance, so
 * an instance is ready to use as soon as getInstance returns. Objects are stored as JSON text
 * produced by GsonUtils and read back through SharedPrefsUtils with either a Class or a reflective
 * Type, which can describe generic types that a Class cannot.
 */
package com.quanonix.ticket.common.cache;

import android.content.Context;

import com.quanonix.ticket.common.util.GsonUtils;
import com.quanonix.ticket.common.util.SharedPrefsUtils;

import java.lang.reflect.Type;

public class CacheStore {

    public static final String CACHE_NAME = "ykse.cache";

    /**
     * Routes through the singleton, so the lookup uses the application context and passes an empty
     * string as the default value.
     */
    public static String getString(Context context, String key) {
        return CacheStore.getInstance(context).getString(key);
    }

    public static <T extends Object> T getObject(Context context, String key, Class<T> clazz) {
        return SharedPrefsUtils.getObject(context, key, clazz);
    }

    public static <T extends Object> T getObjectOfType(Context context, String key, Type type) {
        return SharedPrefsUtils.getObjectByType(context, key, type);
    }

    /**
     * Serializes value with GsonUtils.toJson and stores the resulting text under key; getObject or
     * getObjectOfType is the matching read.
     */
    public static void putObject(Context context, String key, Object value) {
        SharedPrefsUtils.putString(context, key, GsonUtils.toJson(value));
    }

    public static void putString(Context context, String key, String value) {
        SharedPrefsUtils.putString(context, key, value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPrefsUtils.putBoolean(context, key, value);
    }

    public static boolean contains(Context context, String key) {
        return SharedPrefsUtils.contains(context, key);
    }

    private static CacheStore instance;

    private Context context;

    private CacheStore() {
    }

    /**
     * Synchronized so that threads racing on the first call create only one instance; every call,
     * not just the first, refreshes the stored context.
     */
    public static synchronized CacheStore getInstance(Context context) {
        if (instance == null) {
            instance = new CacheStore();
        }

        // The application context is kept rather than the one passed in, because a static
        // singleton holding an Activity would keep that Activity alive after it finishes.
        instance.context = context.getApplicationContext();
        return instance;
    }

    public String getString(String key) {
        return SharedPrefsUtils.getString(context, key, "");
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return SharedPrefsUtils.getBoolean(context, key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        SharedPrefsUtils.putBoolean(context, key, value);
    }

    public long getLong(String key, long defaultValue) {
        return SharedPrefsUtils.getLong(context, key, defaultValue);
    }

    public void putLong(String key, long value) {
        SharedPrefsUtils.putLong(context, key, value);
    }

    public float getFloat(String key, float defaultValue) {
        return SharedPrefsUtils.getFloat(context, key, defaultValue);
    }

    public void putFloat(String key, float value) {
        SharedPrefsUtils.putFloat(context, key, value);
    }

    public int getInt(String key, int defaultValue) {
        return SharedPrefsUtils.getInt(context, key, defaultValue);
    }

    public void putInt(String key, int value) {
        SharedPrefsUtils.putInt(context, key, value);
    }

    public void remove(String String) {
        SharedPrefsUtils.remove(context, String);
    }
}
