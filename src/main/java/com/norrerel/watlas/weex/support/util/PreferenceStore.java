/*
 * Wraps one named SharedPreferences file in private mode and fetches it from the context on every
 * call. Each write uses a fresh editor and is saved asynchronously with apply, unless a Sync
 * variant is called with sync true, which uses a blocking commit. Reads fall back to a default for
 * missing keys: null for strings, 0 for longs and the caller's value for booleans.
 */
package com.norrerel.watlas.weex.support.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public class PreferenceStore {
    private Context context;
    private final String prefName;


    public PreferenceStore(Context context, String prefName) {
        this.context = context;
        this.prefName = prefName;
    }

    /**
     * Editor.apply exists only from API level 9, so on older devices the default write path falls
     * back to a blocking commit.
     */
    private void applyEditor(SharedPreferences.Editor editor) {
        if (Build.VERSION.SDK_INT < 9) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /**
     * commit writes to disk before returning; its success flag is dropped here.
     */
    private void commitEditor(SharedPreferences.Editor editor) {
        editor.commit();
    }


    /**
     * Android hands back the same SharedPreferences instance for a given name within a process, so
     * fetching it again on each call does not reload the file.
     */
    public android.content.SharedPreferences getPreferences() {
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    /**
     * Clears every key in this file only, asynchronously on API level 9 and above.
     */
    public void clearAll() {
        android.content.SharedPreferences.Editor editor = getPreferences().edit();
        editor.clear();
        applyEditor(editor);
    }

    /**
     * Non-blocking on API level 9 and above; the same holds for putLong, putBoolean and remove.
     */
    public void putString(String key, String value) {
        putStringSync(key, value, false);
    }

    public void putStringSync(String key, String value, boolean sync) {
        android.content.SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(key, value);
        if (sync) {
            commitEditor(editor);
        } else {
            applyEditor(editor);
        }
    }

    public void putLong(String key, long value) {
        putLongSync(key, value, false);
    }

    public void putLongSync(String key, long value, boolean sync) {
        android.content.SharedPreferences.Editor editor = getPreferences().edit();
        editor.putLong(key, value);
        if (sync) {
            commitEditor(editor);
        } else {
            applyEditor(editor);
        }
    }

    public void remove(String key) {
        android.content.SharedPreferences.Editor editor = getPreferences().edit();
        editor.remove(key);
        applyEditor(editor);
    }

    public String getString(String key) {
        return getPreferences().getString(key, null);
    }

    /**
     * A missing key returns a boxed 0, never null, so callers cannot tell an absent key from a
     * stored 0.
     */
    public Long getLong(String key) {
        return getPreferences().getLong(key, 0);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }


    public void putBoolean(String key, boolean value) {
        putBooleanSync(key, value, false);
    }

    public void putBooleanSync(String key, boolean value, boolean sync) {
        android.content.SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(key, value);
        if (sync) {
            commitEditor(editor);
        } else {
            applyEditor(editor);
        }
    }
}
