package com.norrerel.watlas.weex;

/**
 * Texts the Weex modules show.
 */
public final class WeexMessages {

    public static final class CacheMessages {
        /**
         * Chinese notice telling the user the cache was cleared.
         */
        public static final String clean_cache = "缓存已清除";
    }
}
