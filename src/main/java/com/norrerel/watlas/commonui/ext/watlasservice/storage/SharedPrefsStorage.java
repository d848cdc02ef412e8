/*
 * Wraps one SharedPreferences file, named at construction, behind the ISpStorage interface. Every
 * public write, clear and remove is applied asynchronously; the private put helpers can also
 * commit synchronously, but each public caller passes false. Beans are stored as JSON strings
 * through JsonUtil and parsed back on read. The preferences object is fetched from the context on
 * each call, not kept.
 */
package com.norrerel.watlas.commonui.ext.watlasservice.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.norrerel.watlas.service.biz.storage.ISpStorage;
import com.norrerel.watlas.util.JsonUtil;

import java.io.Serializable;
import java.util.Map;

/**
 * @description : 基于 SharedPreferences 的本地存储
 */

public class SharedPrefsStorage implements ISpStorage {
    private Context context;
    private final String prefsName;

    /**
     * name is used as the SharedPreferences file name, so two instances with the same name share
     * data.
     */
    SharedPrefsStorage(Context context, String name) {
        this.context = context;
        prefsName = name;
    }

    /**
     * synchronously chooses commit, which writes before returning, over apply, which writes in the
     * background.
     */
    private void putBoolean(String key, boolean flag, boolean synchronously) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(key, flag);
        if (synchronously) {
            commitEditor(editor);
        } else {
            applyEditor(editor);
        }
    }

    private void putLong(String key, long l, boolean sync) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putLong(key, l);
        if (sync) {
            commitEditor(editor);
        } else {
            applyEditor(editor);
        }
    }

    @Override
    public void clear() {
        // Removes every key in this file, applied asynchronously.
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.clear();
        applyEditor(editor);
    }

    private void putInt(String key, int val, boolean sync) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt(key, val);
        if (sync) {
            commitEditor(editor);
        } else {
            applyEditor(editor);
        }
    }

    private void putString(String key, String val, boolean sync) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(key, val);
        if (sync) {
            commitEditor(editor);
        } else {
            applyEditor(editor);
        }
    }

    @Override
    public <T extends Serializable> void setBean(String key, T obj) {
        // Stored as a JSON string, so getBean must read it back with a compatible class.
        putString(key, JsonUtil.toJsonString(obj), false);
    }

    @Override
    public void set(String key, String v) {
        putString(key, v, false);

    }

    @Override
    public void set(String key, long v) {
        // The public set overloads all write asynchronously, so a reader in another process may
        // not see the value right away.
        putLong(key, v, false);
    }

    @Override
    public void set(String key, int v) {
        putInt(key, v, false);
    }

    @Override
    public void set(String key, boolean v) {
        putBoolean(key, v, false);
    }

    @Override
    public void remove(String key) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.remove(key);
        applyEditor(editor);
    }

    @Override
    public String get(String key) {
        // Returns null when the key is absent.
        return getPreferences().getString(key, null);
    }

    @Override
    public long getLong(String key, long defVal) {
        return getPreferences().getLong(key, defVal);
    }

    @Override
    public int getInt(String key, int defVal) {
        return getPreferences().getInt(key, defVal);
    }

    @Override
    public boolean getBoolean(String key, boolean defVal) {
        return getPreferences().getBoolean(key, defVal);
    }

    @Override
    public <T> T getBean(String key, Class<T> cls) {
        String v = getPreferences().getString(key, null);
        // The stored JSON, or null when the key is absent, is handed to JsonUtil to build an
        // object of cls.
        return JsonUtil.parseObject(v, cls);
    }

    @Override
    public Map<String, ?> getAll() {
        return getPreferences().getAll();
    }

    private SharedPreferences getPreferences() {
        // Looked up by name in private mode on every call.
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    private void applyEditor(SharedPreferences.Editor editor) {
        try {
            // SDK versions below 9 have no Editor.apply, so they fall back to a blocking commit.
            if (Build.VERSION.SDK_INT < 9) {
                editor.commit();
            } else {
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void commitEditor(SharedPreferences.Editor editor) {
        try {
            // commit's boolean result is dropped, so a failed write is not reported.
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
