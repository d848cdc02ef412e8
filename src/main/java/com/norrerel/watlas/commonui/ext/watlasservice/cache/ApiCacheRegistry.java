/*
 * Plugs API response caching into the network layer. registerCaches sets a file-backed cache under
 * the default name and a dynamic-key encryption handler on the shared NetworkManager. The nested
 * EncryptedApiCache keeps entries in a file cache under its own name, and put and get encrypt or
 * decrypt entry data on request. Its cache and handler are created lazily on first use.
 */
package com.norrerel.watlas.commonui.ext.watlasservice.cache;

import com.norrerel.network.NetworkManager;
import com.norrerel.network.cache.api.ApiCache;
import com.norrerel.network.encryption.IDataEncryptionHandler;
import com.norrerel.watlas.service.biz.storage.bean.ApiCacheEntry;

/**
 * 向 network 组件注册 API 缓存与加密实现。
 */
public final class ApiCacheRegistry {

  /**
   * 注册业务的缓存实现
   */
  public static void registerCaches() {
    // 使用文件存储的缓存实现
    NetworkManager.getInstance().setApiCache(new FileApiCache());
    NetworkManager.getInstance().setEncryptionHandler(new DynamicEncryptionHandler());
  }


  /**
   * 用于 API 缓存的 EncryptedApiCache
   */
  public static class EncryptedApiCache {

    private IDataEncryptionHandler encryptionHandler;

    private ApiCache apiCache;

    private String cacheName;

    public EncryptedApiCache(String cacheName) {
      this.cacheName = cacheName;
    }

    /**
     * When encryption is true, the caller's entry object has its data field replaced with
     * ciphertext before it is stored, so that object holds ciphertext afterwards.
     */
    public boolean put(String key, ApiCacheEntry entry, boolean encryption) {
      if (encryption) {
        entry.data = obtainEncryptionHandler().encryption(entry.data);
      }
      return obtainApiCache().putCache(key, entry);
    }

    /**
     * Data comes back as stored unless decryption is true. A missing key, or an entry that
     * FileApiCache discards as invalid, yields null and nothing is decrypted.
     */
    public ApiCacheEntry get(String key, boolean decryption) {
      ApiCacheEntry value = obtainApiCache().getCache(key);
      if(value != null && decryption){
        value.data = obtainEncryptionHandler().decrytpion(value.data);
      }
      return value;
    }

    public boolean remove(String key) {
      return obtainApiCache().removeCache(key);
    }

    public boolean clear() {
      return obtainApiCache().clearAll();
    }

    /**
     * Synchronized so concurrent first calls create only one FileApiCache per instance. It is
     * keyed by cacheName rather than the default name.
     */
    private synchronized ApiCache obtainApiCache() {
      if (apiCache == null) {
        apiCache = new FileApiCache(cacheName);
      }
      return apiCache;
    }

    private synchronized IDataEncryptionHandler obtainEncryptionHandler() {
      if (encryptionHandler == null) {
        encryptionHandler = new DynamicEncryptionHandler();
      }
      return encryptionHandler;
    }
  }
}
