/*
 * Hands out PrefsStore objects. The two static factories open the fixed "Alvin3" and "UTCommon"
 * files. getOrCreatePrefs builds one store per manager and caches it until clearCache drops it.
 */
package com.alibaba.analytics.core.prefs;

import android.content.Context;

import com.alibaba.analytics.utils.StringUtils;

public class SharedPrefsManager {

    private Context context = null;
    private String key = null;
    private String account = null;

    private PrefsStore cachedPrefs = null; // SP缓存

    public SharedPrefsManager(Context context, String strPrefsName, String strTag) {
        this.context = context;
        key = strPrefsName;
        account = strTag;
    }

    public void clearCache() {
        cachedPrefs = null;
    }

    public static PrefsStore createAlvinPrefs(Context context) {
        // A null context gives null instead of a store.
        if (context != null) {
            return new PrefsStore(context, PrefsConstants.PREFS_NAME, "Alvin3", false,
                    true);
        }
        return null;
    }

    public static PrefsStore createUTCommonPrefs(Context context) {
        if (context != null) {
            return new PrefsStore(context, PrefsConstants.PREFS_NAME, "UTCommon",
                    false, true);
        }
        return null;
    }

    public PrefsStore getOrCreatePrefs() {
        PrefsStore store = cachedPrefs;
        // store already equals cachedPrefs, so either way a cached store is returned as is.
        if (cachedPrefs == null) {
            store = null;
        }
        if (store != null) {
            return store;
        }

        // With no context or an empty strTag, this returns null and caches nothing, so the next
        // call tries again.
        if (context != null && !StringUtils.isEmpty(account)) {
            // PrefsStore names its file by the third argument, so this opens the "UTCommon" file;
            // strTag is passed only as the tag.
            cachedPrefs = new PrefsStore(context, account, "UTCommon", false, false);
            return cachedPrefs;
        }
        return null;
    }
}
