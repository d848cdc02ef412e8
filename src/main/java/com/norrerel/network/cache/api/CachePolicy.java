/*
 * Cache modes held by NetworkManager, which defaults to CACHE_WRITE.
 */
package com.norrerel.network.cache.api;

public enum CachePolicy {
    CACHE_ONLY,

    CACHE_WRITE
}
