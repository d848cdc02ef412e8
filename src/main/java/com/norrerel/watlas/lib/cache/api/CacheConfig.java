package com.norrerel.watlas.lib.cache.api;

public final class CacheConfig {
    /**
     * Boxed Long, unlike the other two fields, so setExpireTime can store null and getExpireTime
     * can return it.
     */
    private final Long expireTime;
    private final long maxSize;
    private final long maxCount;

    /**
     * Package-private no-argument constructor gives the all -1 defaults without going through a
     * Builder.
     */
    CacheConfig() {
        expireTime = -1L;
        maxSize = -1L;
        maxCount = -1L;
    }

    private CacheConfig(Builder builder) {
        expireTime = builder.expireTime;
        maxSize = builder.maxSize;
        maxCount = builder.maxCount;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public long getMaxSize() {
        return maxSize;
    }

    public long getMaxCount() {
        return maxCount;
    }

    public static final class Builder {
        private Long expireTime = -1L;
        private long maxSize = -1L;
        private long maxCount = -1L;

        /**
         * 最大可以生存时间
         *
         * @param expireTime 缓存到期时间
         * @return builder
         */
        public Builder setExpireTime(Long expireTime) {
            // Null is not checked here.
            this.expireTime = expireTime;
            return this;
        }

        /**
         * 最大缓存空间大小
         *
         * @param maxSize 最大缓存大小
         * @return builder
         */
        public Builder setMaxSize(long maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        /**
         * 最大缓存数量
         *
         * @param maxCount 最大能够存储的数量
         * @return builder
         */
        public Builder setMaxCount(long maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /**
         * Copies the builder's current values into final fields, so changing the builder
         * afterwards does not alter configs already built.
         */
        public CacheConfig build() {
            return new CacheConfig(this);
        }
    }
}
