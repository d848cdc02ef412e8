/*
 * Stand-in for the file cache library's disk cache settings holder: CacheParams carries the low and
 * default sizes and the maximum size of a cache.
 */
package com.taobao.alivfssdk.fresco.cache.disk;

public class CacheDisk {

    public static class CacheParams {
        public final long lowDiskSpaceCacheSize;
        public final long defaultCacheSize;
        public final long maxCacheSize;

        public CacheParams(long lowDiskSpaceCacheSize, long defaultCacheSize, long maxCacheSize) {
            this.lowDiskSpaceCacheSize = lowDiskSpaceCacheSize;
            this.defaultCacheSize = defaultCacheSize;
            this.maxCacheSize = maxCacheSize;
        }
    }
}
