/*
 * Translates this library's CacheConfig into the AVFS SDK's AvfsCacheConfig; max size fills both
 * the limit and file memory size, and max count fills SQLite memory size.
 */
package com.norrerel.watlas.lib.cache;

import com.norrerel.watlas.lib.cache.api.CacheConfig;
import com.taobao.alivfssdk.cache.AvfsCacheConfig;

public class CacheConverter {

    public static final AvfsCacheConfig toVfsConfig(CacheConfig cacheConfig) {
        // A null config yields null, which VfsCacheManager then stores as that cache name's map
        // value.
        if (cacheConfig == null) {
            return null;
        }

        AvfsCacheConfig vfsCacheConfig = new AvfsCacheConfig();
        AvfsCacheConfig config = new AvfsCacheConfig();
        config.limitSize = cacheConfig.getMaxSize();
        config.fileMemMaxSize = cacheConfig.getMaxSize();
        config.sqliteMemMaxSize = cacheConfig.getMaxCount();

        return config;
    }
}
