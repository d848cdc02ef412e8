/*
 * Sets up the AVFS storage adapter and registers per-cache settings. init wires the adapter
 * manager with an app monitor and an SQLite provider. putCacheConfig turns one CacheConfig into an
 * AvfsCacheConfig through CacheConverter, wraps it in a single-entry map keyed by cache name, and
 * hands that map to AvfsCacheManager.
 */
package com.norrerel.watlas.lib.cache;

import android.app.Application;

import com.norrerel.watlas.lib.cache.api.CacheConfig;
import com.taobao.alivfssdk.cache.AvfsCacheConfig;
import com.taobao.alivfssdk.cache.AvfsCacheManager;

import java.util.HashMap;
import java.util.Map;

public final class VfsCacheManager {

    public static void init(Application application) {
        com.taobao.alivfsadapter.AdapterManager.getInstance()
                .initialize(application, new com.taobao.alivfsadapter.monitor.AppMonitorImpl(), new com.taobao.alivfsadapter.SqliteProvider());
    }

    public static void putCacheConfig(String cacheName, CacheConfig cacheConfig) {
        AvfsCacheManager.getInstance().setCacheConfig(buildCacheMap(cacheName, cacheConfig));
    }

    private static Map<String, AvfsCacheConfig> buildCacheMap(String cacheName, CacheConfig cacheConfig) {
        Map<String, AvfsCacheConfig> maps = new HashMap<>();
        maps.put(cacheName, CacheConverter.toVfsConfig(cacheConfig));
        return maps;
    }

}
