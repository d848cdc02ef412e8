package com.norrerel.watlas.lib.cache;

import com.norrerel.watlas.lib.cache.api.CacheConfig;
import com.taobao.alivfssdk.cache.c;

/**
 * Maps the public CacheConfig onto the VFS SDK config type.
 */
public class CacheConverter {

    public static final c toVfsConfig(CacheConfig cacheConfig) {
        // A null input gives a null output, and that null ends up as a map value in
        // VfsCacheManager.
        if (cacheConfig == null) {
            return null;
        }

        // vfsCacheConfig is never returned; only config carries the copied values.
        c vfsCacheConfig = new c();
        c config = new c();
        // Here -1 passes through unchanged from CacheConfig's defaults.
        config.do__2 = cacheConfig.getExpireTime();
        config.if__2 = cacheConfig.getMaxSize();
        config.for_ = cacheConfig.getMaxCount();

        return config;
    }
}
