package com.norrerel.watlas.lib.cache;

import android.app.Application;

import com.norrerel.watlas.lib.cache.api.CacheConfig;
import com.taobao.alivfssdk.cache.c;
import com.taobao.alivfssdk.cache.d;

import java.util.HashMap;
import java.util.Map;

/**
 * Static entry points to the VFS cache SDK.
 */
public final class VfsCacheManager {

    /**
     * Must run before putCacheConfig and before any CacheStorage or SimpleCacheStorage access.
     */
    public static void init(Application application) {
        com.taobao.alivfsadapter.a_2.do__2()
                .do__4(application, new com.taobao.alivfsadapter.a.a_2(), new com.taobao.alivfsadapter.b.a.b_2());
    }

    public static void putCacheConfig(String cacheName, CacheConfig cacheConfig) {
        // Registers one named cache config per call; a null config is passed through as is.
        d.do__2().do__6(buildCacheMap(cacheName, cacheConfig));
    }

    private static Map<String, c> buildCacheMap(String cacheName, CacheConfig cacheConfig) {
        // The map always holds a single entry for cacheName.
        Map<String, c> maps = new HashMap<>();
        maps.put(cacheName, CacheConverter.toVfsConfig(cacheConfig));
        return maps;
    }

}
