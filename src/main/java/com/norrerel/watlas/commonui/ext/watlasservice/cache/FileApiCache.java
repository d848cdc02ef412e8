/*
 * Implements the network layer's ApiCache on the file cache storage, within a named cache that is
 * "api" by default. Each instance registers a size limit for its name with VfsCacheManager. Reads
 * discard entries that are no longer valid for the current launch time.
 */
package com.norrerel.watlas.commonui.ext.watlasservice.cache;

import com.norrerel.network.cache.api.ApiCache;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.lib.cache.VfsCacheManager;
import com.norrerel.watlas.lib.cache.api.CacheConfig;
import com.norrerel.watlas.lib.cache.api.CacheStorage;
import com.norrerel.watlas.service.biz.storage.bean.ApiCacheEntry;

/**
 * 使用 watlas 提供的 FileCache 实现 Cache 接口
 */
public class FileApiCache implements ApiCache {

  public static final String DEFAULT_CACHE_NAME = "api";
  public static final long FILE_CACHE_SIZE = 10 * 1024 * 1024;

  private String cacheName;

  /**
   * Registering the config per name gives each named cache, such as the one EncryptedApiCache
   * creates, its own limit of 10 * 1024 * 1024 = 10,485,760 bytes.
   */
  public FileApiCache(String cacheName) {
    this.cacheName = cacheName;
    // 默认缓存上限 10M
    VfsCacheManager.putCacheConfig(cacheName,
        new CacheConfig.Builder().setMaxSize(10 * 1024 * 1024).build());
  }

  public FileApiCache() {
    this(DEFAULT_CACHE_NAME);
  }

  @Override
  public boolean putCache(String key, ApiCacheEntry entry) {
    return CacheStorage.FILE_CACHE.put(key, entry, cacheName);
  }

  @Override
  public ApiCacheEntry getCache(String key) {
    ApiCacheEntry entry = (ApiCacheEntry) CacheStorage.FILE_CACHE.get(key, cacheName);
    if (entry != null) {
      // The invalid entry is removed before returning null, so it is not read again.
      if (!entry.isValid(Watlas.getConfig().getLaunchTime())) {
        removeCache(key);
        return null;
      }
    }
    return entry;
  }

  @Override
  public boolean removeCache(String key) {
    return CacheStorage.FILE_CACHE.remove(key, cacheName);
  }

  @Override
  public boolean clearAll() {
    return CacheStorage.FILE_CACHE.clear(cacheName);
  }
}
