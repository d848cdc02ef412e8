/*
 * Implements the network layer's ApiCache on the encrypted database storage, with every entry kept
 * under the "api_db" name. Each new instance registers that name's size limit with
 * VfsCacheManager. Reads drop entries that are no longer valid for the current launch time.
 */
package com.norrerel.watlas.commonui.ext.watlasservice.cache;

import com.norrerel.network.cache.api.ApiCache;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.lib.cache.VfsCacheManager;
import com.norrerel.watlas.lib.cache.api.CacheConfig;
import com.norrerel.watlas.lib.cache.api.CacheStorage;
import com.norrerel.watlas.service.biz.storage.bean.ApiCacheEntry;

/**
 * 使用 db 实现 watlas 中的 ApiCache
 */
public class DbApiCache implements ApiCache {

  public static final String DB_CACHE_NAME = "api_db";
  /**
   * 80 * 1024 * 1024 = 83,886,080 bytes, the maximum size configured for the "api_db" cache.
   */
  public static final long DB_CACHE_SIZE = 80 * 1024 * 1024;

  public DbApiCache() {
    VfsCacheManager.putCacheConfig(DB_CACHE_NAME,
        new CacheConfig.Builder().setMaxSize(DB_CACHE_SIZE).build());
  }

  @Override
  public boolean putCache(String key, ApiCacheEntry entry) {
    return CacheStorage.DB_ENCRYPT_CACHE.put(key, entry, DB_CACHE_NAME);
  }

  @Override
  public ApiCacheEntry getCache(String key) {
    ApiCacheEntry entry =
        (ApiCacheEntry) CacheStorage.DB_ENCRYPT_CACHE.get(key, DB_CACHE_NAME);
    if (entry != null) {
      // An entry that isValid rejects for this launch time is deleted before null is returned, so
      // later reads also miss it.
      if (!entry.isValid(Watlas.getConfig().getLaunchTime())) {
        removeCache(key);
        entry = null;
      }
    }
    return entry;
  }

  @Override
  public boolean removeCache(String key) {
    return CacheStorage.DB_ENCRYPT_CACHE.remove(key, DB_CACHE_NAME);
  }

  @Override
  public boolean clearAll() {
    return CacheStorage.DB_ENCRYPT_CACHE.clear(DB_CACHE_NAME);
  }
}
