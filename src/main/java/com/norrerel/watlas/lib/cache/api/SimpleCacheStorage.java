package com.norrerel.watlas.lib.cache.api;

import com.taobao.alivfssdk.cache.AvfsCacheManager;

/**
 * Shortcut to CacheStorage that always uses the default AppCache directory.
 */
public interface SimpleCacheStorage {
    SimpleCacheStorage FILE_CACHE = new SimpleCacheStorage() {
        @Override
        public boolean put(String key, Object value) {
            // Shares data with CacheStorage.FILE_CACHE whenever that is called with an empty or
            // null subDic.
            return AvfsCacheManager.getInstance().cacheForModule(CacheStorage.defaultCacheDic).getFileCache().setObjectForKey(key, value);
        }

        @Override
        public <T> T get(String key) {
            // The cast to T is unchecked, so a wrong type argument fails in the caller.
            return AvfsCacheManager.getInstance().cacheForModule(CacheStorage.defaultCacheDic).getFileCache().objectForKey(key);
        }
        @Override
        public boolean remove(String key) {
            return AvfsCacheManager.getInstance().cacheForModule(CacheStorage.defaultCacheDic).getFileCache().removeObjectForKey(key);
        }

        @Override
        public boolean clear() {
            // This clears all of AppCache in the file backend, including entries written through
            // CacheStorage.
            return AvfsCacheManager.getInstance().cacheForModule(CacheStorage.defaultCacheDic).getFileCache().removeAllObject();
        }
    };

    SimpleCacheStorage DB_CACHE = new SimpleCacheStorage() {

        @Override
        public boolean put(String key, Object value) {
            // Shares data with CacheStorage.DB_CACHE on the default directory.
            return AvfsCacheManager.getInstance().cacheForModule(CacheStorage.defaultCacheDic).getDefaultCache().setObjectForKey(key, value);
        }

        @Override
        public <T> T get(String key) {
            return AvfsCacheManager.getInstance().cacheForModule(CacheStorage.defaultCacheDic).getDefaultCache().objectForKey(key);
        }

        @Override
        public boolean remove(String key) {
            return AvfsCacheManager.getInstance().cacheForModule(CacheStorage.defaultCacheDic).getDefaultCache().removeObjectForKey(key);
        }

        @Override
        public boolean clear() {
            return AvfsCacheManager.getInstance().cacheForModule(CacheStorage.defaultCacheDic).getDefaultCache().removeAllObject();
        }
    };

    /**
     * Store value with the given key.
     *
     * @param key   缓存key
     * @param value 要缓存的对象
     * @return Returns {@code true} if the operation is performed successfully. Returns {@code
     * false} otherwise.
     */
    boolean put(String key, Object value);

    /**
     * @param key key of target
     * @param <T> 类型
     * @return key对应的缓存对象
     */
    <T> T get(String key);

    /**
     * Remove the value for the given key.
     *
     * @param key 缓存key
     * @return Returns {@code true} if the operation is performed successfully. Returns {@code
     * false} otherwise.
     */
    boolean remove(String key);

    /**
     * 清空目录下的所有数据
     *
     * @return 操作结果
     */
    boolean clear();
}
