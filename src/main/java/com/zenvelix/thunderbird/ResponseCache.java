/*
 * Process-wide store for prefetched responses, keyed by request key, with a per-entry
 * time-to-live. It also tracks keys whose requests are still running and the callbacks waiting for
 * them. These three structures are independent: the cache is a ConcurrentHashMap, pendingKeys is a
 * synchronized set, and waitingCallbacks is guarded by locking on itself. When a result arrives,
 * deliverPrefetched or deliverError hands it to every waiting callback for that key exactly once.
 */
package com.zenvelix.thunderbird;

import com.alibaba.fastjson.JSONObject;
import com.zenvelix.thunderbird.api.ThunderBirdCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import mtopsdk.mtop.domain.MtopResponse;

class ResponseCache {

    static ResponseCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private ResponseCache() {
        cache = new ConcurrentHashMap<String, CacheEntry>(5);
        waitingCallbacks = new HashMap<String, List<ThunderBirdCallback>>(5);
        pendingKeys = Collections.synchronizedSet(new HashSet<String>(3));
    }

    /**
     * Holder class creates the single instance on first getInstance call, with class-loading
     * guaranteeing one instance across threads.
     */
    private static class SingletonHolder {
        static ResponseCache INSTANCE = new ResponseCache();
    }

    private static class CacheEntry {
        /**
         * 接口响应的数据
         */
        private JSONObject data;
        /**
         * 写入时间
         */
        private long timestamp;
        /**
         * ttl(存活时间)
         */
        private long ttl;

        CacheEntry(JSONObject data, long ttl) {
            this.data = data;
            this.timestamp = System.currentTimeMillis();
            this.ttl = ttl;
        }

        public Object getData() {
            return data;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public long getTtl() {
            return ttl;
        }
    }

    /**
     * 已下发请求key的缓存
     */
    private final ConcurrentHashMap<String, CacheEntry> cache;

    /**
     * 等待缓存的回调
     */
    private final HashMap<String, List<ThunderBirdCallback>> waitingCallbacks;

    /**
     * 正在请求中的key
     */
    private final Set<String> pendingKeys;

    /**
     * Expired entries are not removed. They stay in the map and simply read as missing until put
     * replaces them.
     */
    JSONObject getCached(String key) {

        CacheEntry entry = cache.get(key);

        if (entry == null) {
            return null;
        }

        if (isExpired(entry)) {
            return null;
        }

        return entry.data;
    }

    private boolean isExpired(CacheEntry entry) {
        // Example: written at 1000 with ttl 500, the entry is still valid at 1500 and expired from
        // 1501.
        return entry.timestamp + entry.ttl < System.currentTimeMillis();
    }

    void put(String key, long ttl, JSONObject response) {
        ThunderBirdLog.debug("write to cache " + key);
        CacheEntry entry = new CacheEntry(response, ttl);
        cache.put(key, entry);
    }

    boolean isPending(String key) {
        return pendingKeys.contains(key);
    }

    void markPending(String key) {
        pendingKeys.add(key);
    }

    void unmarkPending(String key) {
        pendingKeys.remove(key);
    }

    /**
     * Creates the list on first use for a key. Adding the same callback twice means it is called
     * twice.
     */
    void addWaiting(String key, ThunderBirdCallback callback) {
        ThunderBirdLog.debug("add to waitingList " + key);
        synchronized (waitingCallbacks) {
            List<ThunderBirdCallback> callbacks = waitingCallbacks.get(key);
            if (callbacks == null) {
                callbacks = new ArrayList<ThunderBirdCallback>(3);
                waitingCallbacks.put(key, callbacks);
            }
            callbacks.add(callback);
        }
    }

    void deliverPrefetched(String key, JSONObject response) {
        // The response object is marked in place, so the flag is also visible to anyone else
        // holding it, such as the cache.
        response.put("isPrefetch", true);
        synchronized (waitingCallbacks) {
            List<ThunderBirdCallback> callbacks = waitingCallbacks.get(key);
            if (callbacks != null) {
                ThunderBirdLog.debug("cache hit on the fly " + key);
                // Copies then clears under the lock, so each waiting callback fires once. The
                // now-empty list stays in the map for later addWaiting calls. The callbacks run
                // while the lock is held.
                List<ThunderBirdCallback> toCall = new ArrayList<ThunderBirdCallback>(callbacks);
                callbacks.clear();
                for (ThunderBirdCallback c : toCall) {
                    c.onResponse(response);
                }
            }
        }
    }

    void deliverError(String key, MtopResponse response) {
        synchronized (waitingCallbacks) {
            // Same copy-and-clear handling as deliverPrefetched, but nothing is written to the
            // response.
            List<ThunderBirdCallback> callbacks = waitingCallbacks.get(key);
            if (callbacks != null) {
                ThunderBirdLog.debug("request error " + key);
                List<ThunderBirdCallback> toCall = new ArrayList<ThunderBirdCallback>(callbacks);
                callbacks.clear();
                for (ThunderBirdCallback c : toCall) {
                    c.onError(response);
                }
            }
        }
    }
}
