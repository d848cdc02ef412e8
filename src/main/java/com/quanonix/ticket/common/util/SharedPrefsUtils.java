/*
 * Stores and reads app settings in one private SharedPreferences file named by CACHE_NAME, through
 * typed getters with defaults, typed setters, and readers that turn stored strings into objects.
 * Every read and write goes through getPreferences, so all keys share that one file. Each setter
 * opens a fresh editor and commits it synchronously before returning, ignoring the result of
 * commit. Objects are kept as JSON strings: getObject and getObjectByType read the string for a
 * key and hand it to GsonUtils, and return null when the key is absent.
 */
package com.quanonix.ticket.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.reflect.Type;
import java.util.Set;

public class SharedPrefsUtils {
    /**
     * Name of the single preferences file behind every key; changing it makes previously saved
     * values unreachable.
     */
    public static final String CACHE_NAME = "ykse.cache";

    /**
     * Returns null when the key is missing, holds an empty string, or tClass is null; otherwise
     * the stored text is parsed by GsonUtils.fromJson.
     */
    public static <T> T getObject(Context context, String prefsName, Class<T> tClass) {
        T obj = null;
        String content = getString(context, prefsName);
        if (!TextUtils.isEmpty(content) && tClass != null) {
            obj = GsonUtils.fromJson(content, tClass);
        }
        return obj;
    }

    /**
     * Takes a reflective Type so generic targets can be described; only a null string is skipped
     * here, so an empty stored string still reaches GsonUtils.fromJsonType.
     */
    public static <T> T getObjectByType(Context context, String prefsName, Type type) {
        T obj = null;
        String content = getString(context, prefsName);
        if (content != null && type != null) {
            obj = GsonUtils.fromJsonType(content, type);
        }
        return obj;
    }

    public static String getString(Context context, String prefsName) {
        return getString(context, prefsName, null);
    }

    public static String getString(Context context, String prefsName, String defaultValue) {
        return getPreferences(context).getString(prefsName, defaultValue);
    }

    public static boolean getBoolean(Context context, String prefsName) {
        return getBoolean(context, prefsName, false);
    }

    public static boolean getBoolean(Context context, String prefsName, boolean defaultValue) {
        return getPreferences(context).getBoolean(prefsName, defaultValue);
    }

    public static float getFloat(Context context, String prefsName) {
        // Missing keys read as 0 here, as with getInt and getLong, so a stored 0 and an absent key
        // look the same.
        return getFloat(context, prefsName, 0);
    }

    public static float getFloat(Context context, String prefsName, float defaultValue) {
        return getPreferences(context).getFloat(prefsName, defaultValue);
    }

    public static int getInt(Context context, String prefsName) {
        return getInt(context, prefsName, 0);
    }

    public static int getInt(Context context, String prefsName, int defaultValue) {
        return getPreferences(context).getInt(prefsName, defaultValue);
    }

    public static long getLong(Context context, String prefsName) {
        return getLong(context, prefsName, 0L);
    }

    public static long getLong(Context context, String prefsName, long defaultValue) {
        return getPreferences(context).getLong(prefsName, defaultValue);
    }

    public static Set<String> getStringSet(Context context, String prefsName) {
        // Returns null, not an empty set, when the key is absent.
        return getPreferences(context).getStringSet(prefsName, null);
    }

    public static void putString(Context context, String prefsName, String value) {
        // A null value deletes the key instead of storing it, so a later getString falls back to
        // its default.
        if (value == null) {
            getEditor(context).remove(prefsName).commit();
        } else {
            getEditor(context).putString(prefsName, value).commit();
        }
    }

    public static void putBoolean(Context context, String prefsName, boolean value) {
        getEditor(context).putBoolean(prefsName, value).commit();
    }

    public static void putFloat(Context context, String prefsName, float value) {
        getEditor(context).putFloat(prefsName, value).commit();
    }

    public static void putInt(Context context, String prefsName, int value) {
        getEditor(context).putInt(prefsName, value).commit();
    }

    public static void putLong(Context context, String prefsName, long value) {
        getEditor(context).putLong(prefsName, value).commit();
    }

    public static void putStringSet(Context context, String prefsName, Set<String> values) {
        if (values == null) {
            getEditor(context).remove(prefsName).commit();
        } else {
            getEditor(context).putStringSet(prefsName, values).commit();
        }
    }

    public static boolean contains(Context context, String prefsName) {
        return getPreferences(context).contains(prefsName);
    }

    public static void remove(Context context, String prefsName) {
        getEditor(context).remove(prefsName).commit();
    }

    /**
     * Each call yields a new editor, so values written by separate helper calls are committed one
     * by one.
     */
    static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }

    static SharedPreferences getPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
    }
}
