/*
 * A process-wide, string-keyed object cache that evicts the least recently used entries. put never
 * replaces an existing key and ignores null values.
 */
package com.quanonix.ticket.common.util;

import android.content.Context;

public class MemoryCache {

    public static final long MAX_CACHE_SIZE = 10 * 1024 * 1024;
    private androidx.collection.LruCache<String, Object> cache;
    private static MemoryCache instance;

    public MemoryCache(Context context) {
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        // LruCache counts each entry as size 1 unless sizeOf is overridden. This is therefore an
        // entry limit equal to one eighth of the heap limit in bytes, not a byte budget.
        int cacheSize = maxMemory / 8;
        cache = new androidx.collection.LruCache<String, Object>(cacheSize);
    }

    public static MemoryCache getInstance(Context context) {
        if (instance == null) {
            instance = new MemoryCache(context);
        }
        return instance;
    }

    public Object get(String key) {
        return cache.get(key);
    }

    public synchronized void put(String key, Object object) {
        if (get(key) == null && object != null) {
            cache.put(key, object);
        }
    }
}
