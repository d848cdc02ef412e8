package com.prisaro.movie.shawshank;

/**
 * Cache settings of one request: the key, how long an entry stays fresh (ms), whether the cache is
 * read, whether a hit is still refreshed from the network, and whether an expired entry is shown.
 */
public class ShawshankCacheProperty {
    public String cacheKey;
    /**
     * False unless set after construction; no constructor takes it.
     */
    public boolean needEncrypt;
    public boolean notUseCache;
    private long expiredTime;
    private boolean needRefresh;
    private boolean showExpiredCache;

    public ShawshankCacheProperty(String cacheKey, long expiredTime, boolean useCache, boolean needRefresh) {
        // This form never shows an expired entry.
        this(cacheKey, expiredTime, useCache, needRefresh, false);
    }

    public ShawshankCacheProperty(String cacheKey, long expiredTime, boolean useCache, boolean needRefresh,
                                  boolean showExpiredCache) {
        this.cacheKey = cacheKey;
        this.expiredTime = expiredTime;
        // Stored inverted: useCache true leaves notUseCache false.
        this.notUseCache = !useCache;
        this.needRefresh = needRefresh;
        this.showExpiredCache = showExpiredCache;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public boolean isShowExpiredCache() {
        return showExpiredCache;
    }
}
