package com.norrerel.watlas.lib.cache.api;

import android.text.TextUtils;

import com.taobao.alivfssdk.cache.AvfsCacheManager;

/**
 * Three backends share one API: FILE uses getFileCache(), DB uses getDefaultCache(), and DB_ENCRYPT
 * uses getSqlCache(true) on the same named cache.
 */
public interface CacheStorage {
    /**
     * Any null or empty subDic or cacheName falls back to this directory, so "" and "AppCache"
     * address the same data.
     */
    String defaultCacheDic = "AppCache";

    CacheStorage FILE_CACHE = new CacheStorage() {
        @Override
        public boolean put(String key, Object value, String subDic) {
            // The same key placed in FILE_CACHE and DB_CACHE goes to separate stores and does not
            // clash.
            return AvfsCacheManager.getInstance().cacheForModule(TextUtils.isEmpty(subDic) ? defaultCacheDic : subDic).getFileCache()
                    .setObjectForKey(key, value);
        }

        @Override
        public <T> T get(String key, String subDic) {
            // The result is cast unchecked to T at the call site; asking for the wrong type fails
            // there with ClassCastException.
            return AvfsCacheManager.getInstance().cacheForModule(TextUtils.isEmpty(subDic) ? defaultCacheDic : subDic).getFileCache()
                    .objectForKey(key);
        }

        @Override
        public boolean remove(String key, String subDic) {
            return AvfsCacheManager.getInstance().cacheForModule(TextUtils.isEmpty(subDic) ? defaultCacheDic : subDic).getFileCache()
                    .removeObjectForKey(key);
        }

        @Override
        public boolean clear(String cacheName) {
            // This clears the whole named cache in this backend only; the other backends keep
            // their data.
            return AvfsCacheManager.getInstance().cacheForModule(TextUtils.isEmpty(cacheName) ? defaultCacheDic : cacheName).getFileCache()
                    .removeAllObject();
        }
    };
    CacheStorage DB_CACHE = new CacheStorage() {
        @Override
        public boolean put(String key, Object value, String subDic) {
            return AvfsCacheManager.getInstance().cacheForModule(TextUtils.isEmpty(subDic) ? defaultCacheDic : subDic).getDefaultCache()
                    .setObjectForKey(key, value);
        }

        @Override
        public <T> T get(String key, String subDic) {
            return AvfsCacheManager.getInstance().cacheForModule(TextUtils.isEmpty(subDic) ? defaultCacheDic : subDic).getDefaultCache()
                    .objectForKey(key);
        }

        @Override
        public boolean remove(String key, String subDic) {
            return AvfsCacheManager.getInstance().cacheForModule(TextUtils.isEmpty(subDic) ? defaultCacheDic : subDic).getDefaultCache()
                    .removeObjectForKey(key);
        }

        @Override
        public boolean clear(String cacheName) {
            return AvfsCacheManager.getInstance().cacheForModule(TextUtils.isEmpty(cacheName) ? defaultCacheDic : cacheName).getDefaultCache()
                    .removeAllObject();
        }
    };
    /**
     * 加密的缓存数据
     */
    CacheStorage DB_ENCRYPT_CACHE = new CacheStorage() {
        @Override
        public boolean put(String key, Object value, String subDic) {
            // Encrypted entries are reached only through getSqlCache(true); plain DB_CACHE reads under
            // the same key do not see them.
            return AvfsCacheManager.getInstance().cacheForModule(TextUtils.isEmpty(subDic) ? defaultCacheDic : subDic).getSqlCache(true)
                    .setObjectForKey(key, value);
        }

        @Override
        public <T> T get(String key, String subDic) {
            return AvfsCacheManager.getInstance().cacheForModule(TextUtils.isEmpty(subDic) ? defaultCacheDic : subDic).getSqlCache(true).objectForKey(key);
        }

        @Override
        public boolean remove(String key, String subDic) {
            return AvfsCacheManager.getInstance().cacheForModule(TextUtils.isEmpty(subDic) ? defaultCacheDic : subDic).getSqlCache(true)
                    .removeObjectForKey(key);
        }

        @Override
        public boolean clear(String cacheName) {
            return AvfsCacheManager.getInstance().cacheForModule(TextUtils.isEmpty(cacheName) ? defaultCacheDic : cacheName).getSqlCache(true)
                    .removeAllObject();
        }
    };

    /**
     * Store value with the given key.
     *
     * @param key    缓存key
     * @param value  要缓存的对象
     * @param subDic 子目录
     * @return Returns {@code true} if the operation is performed successfully. Returns {@code
     * false} otherwise.
     */
    boolean put(String key, Object value, String subDic);

    /**
     * @param key    key of target
     * @param subDic subDic of target
     * @param <T>    类型
     * @return key对应的缓存对象
     */
    <T> T get(String key, String subDic);

    /**
     * Remove the value for the given key.
     *
     * @param key    缓存key
     * @param subDic 子目录
     * @return Returns {@code true} if the operation is performed successfully. Returns {@code
     * false} otherwise.
     */
    boolean remove(String key, String subDic);

    /**
     * 清空目录下的所有数据
     *
     * @param cacheName 缓存目录名称
     * @return 操作结果
     */
    boolean clear(String cacheName);
}
