/*
 * Stores API cache entries in the shared preference store. The data string is kept under the key
 * itself and the expiry time under the key plus a fixed suffix, so each entry uses two preference
 * keys.
 */
package com.norrerel.network.cache;

import com.norrerel.network.cache.api.ApiCache;
import com.norrerel.watlas.service.biz.storage.bean.ApiCacheEntry;

public class PreferenceApiCache implements ApiCache {

    /**
     * Forms the companion expiry key, e.g. key "feed" keeps its expiry under "feed_expire_time".
     */
    String expireTimeSuffix = "_expire_time";

    @Override
    public boolean putCache(String key, ApiCacheEntry entry) {
        PreferenceCache.instance.putString(key, entry.data);
        PreferenceCache.instance.putLong(key + expireTimeSuffix, entry.expireTimeInMils);
        // Returns true unconditionally; the preference writes are applied in the background.
        return true;
    }

    @Override
    public ApiCacheEntry getCache(String key) {
        // A missing key yields null data and an expiry of 0, so the returned entry itself is never
        // null.
        String data = PreferenceCache.instance.getString(key);
        long expiredTime = PreferenceCache.instance.getLong(key + expireTimeSuffix);
        return new ApiCacheEntry(expiredTime, data);
    }

    @Override
    public boolean removeCache(String key) {
        PreferenceCache.instance.remove(key);
        PreferenceCache.instance.remove(key + expireTimeSuffix);
        return true;
    }

    @Override
    public boolean clearAll() {
        // Clears the whole preference file, including keys not written through this class.
        PreferenceCache.instance.clearAll();
        return true;
    }
}
