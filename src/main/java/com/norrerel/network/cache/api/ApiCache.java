/*
 * Storage contract for API cache entries keyed by string; each call except getCache reports
 * success as a boolean.
 */
package com.norrerel.network.cache.api;

import com.norrerel.watlas.service.biz.storage.bean.ApiCacheEntry;

public interface ApiCache {

    boolean putCache(String key, ApiCacheEntry cache);

    ApiCacheEntry getCache(String key);

    boolean removeCache(String key);

    boolean clearAll();
}
