/*
 * Wraps one SharedPreferences file named net_cache, opened in multi-process mode, behind an enum
 * singleton so every caller shares the same handle.
 */
package com.norrerel.network.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.norrerel.watlas.base.Watlas;

public enum PreferenceCache {

    //创建一个枚举对象，该对象天生为单例
    instance;

    private SharedPreferences sp;
    /**
     * Runs once on first use of the enum, so the application from Watlas must be available by
     * then.
     */
    PreferenceCache() {
        if (sp == null) {
            sp = Watlas.getApplication().getSharedPreferences("net_cache", Context.MODE_MULTI_PROCESS);
        }
    }

    public void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so callers get no
        // success result.
        this.sp.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // Returns null when the key is absent.
        return this.sp.getString(key, null);
    }

    public void remove(String key) {
        this.sp.edit().remove(key).apply();
    }

    public void clearAll() {
        this.sp.edit().clear().apply();
    }

    public void putLong(String key, long value) {
        this.sp.edit().putLong(key, value).apply();
    }

    public long getLong(String key) {
        // Returns 0 when the key is absent, which callers cannot tell apart from a stored 0.
        return this.sp.getLong(key, 0);
    }
}
