/*
 * Cache policies for loading; useCache reports whether a mode may read the cache.
 */
package com.norrerel.watlas.weex.support.widget;

public enum WeexCacheLoadMode {
    CACHE_ONLY,
    /**
     * Ignore cache
     */
    FORCE_RELOAD,
    CACHE_FIRST;

    public boolean useCache() {
        // Only FORCE_RELOAD yields false; CACHE_ONLY and CACHE_FIRST both yield true.
        switch (this) {
            case FORCE_RELOAD:
                return false;
            default:
                return true;
        }
    }
}
