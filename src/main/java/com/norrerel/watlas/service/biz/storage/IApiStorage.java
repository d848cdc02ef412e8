package com.norrerel.watlas.service.biz.storage;

import com.norrerel.watlas.service.biz.storage.bean.ApiCacheEntry;

/**
 * Interface for tag-keyed caches of longer text entries, each carrying its own expiry time.
 */
public interface IApiStorage extends IStorage {

    /**
     * get cache by tag
     *
     * @param tag        tag
     * @param shouldLoad expired should load
     * @return cache content
     */
    ApiCacheEntry getCache(String tag, boolean shouldLoad);

    /**
     * put cache by tag
     *
     * @param tag   tag
     * @param value content
     */
    boolean putCache(String tag, ApiCacheEntry value, boolean persistent);

    /**
     * remove cache by tag
     *
     * @param tag tag
     */
    void removeCache(String tag);

    /**
     * clear api Cache
     */
    boolean clearAll();
}
