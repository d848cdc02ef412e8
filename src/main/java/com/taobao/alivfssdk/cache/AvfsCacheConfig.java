/*
 * Carries three sizes for AvfsCache: the storage limit and the in-memory caps of the file and
 * SQLite caches. defaults() supplies the base values, while the public fields or the Builder
 * produce partial configs whose remaining fields stay at -1. merge then copies onto the receiver
 * only the fields the source has set.
 */
package com.taobao.alivfssdk.cache;

import com.taobao.alivfssdk.utils.SdkUtils;

/**
 *缓存配置,属性为负数表示未设置,合并时忽略
 */
public class AvfsCacheConfig {
    public AvfsCacheConfig() {
    }

    private AvfsCacheConfig(Builder builder) {
        this.limitSize = builder.limitSize;
        this.fileMemMaxSize = builder.fileMemMaxSize;
        this.sqliteMemMaxSize = builder.sqliteMemMaxSize;
    }

    /**
     * Boxed unlike the other two fields; merge unboxes it, so a null value throws
     * NullPointerException there.
     */
    public Long limitSize = -1L;
    public long fileMemMaxSize = -1L;
    public long sqliteMemMaxSize = -1L;

    public static AvfsCacheConfig defaults() {
        AvfsCacheConfig cfg = new AvfsCacheConfig();
        // 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB), computed as an int and then widened.
        cfg.limitSize = (long) (10 * 1024 * 1024);
        cfg.fileMemMaxSize = 0L;
        cfg.sqliteMemMaxSize = 0L;
        return cfg;
    }

    @Override
    public String toString() {
        return new StringBuffer()
                .append("AVFSCacheConfig{")
                .append("limitSize=")
                .append(SdkUtils.formatSize(limitSize))
                .append(", fileMemMaxSize=")
                .append(SdkUtils.formatSize(fileMemMaxSize))
                .append(", sqliteMemMaxSize=")
                .append(SdkUtils.formatSize(sqliteMemMaxSize))
                .append('}')
                .toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public void merge(AvfsCacheConfig cacheConfig) {
        // Zero counts as set, so a source with fileMemMaxSize 0 overwrites the receiver; a null
        // source throws.
        if (cacheConfig.limitSize >= 0) {
            this.limitSize = cacheConfig.limitSize;
        }
        if (cacheConfig.fileMemMaxSize >= 0) {
            this.fileMemMaxSize = cacheConfig.fileMemMaxSize;
        }
        if (cacheConfig.sqliteMemMaxSize >= 0) {
            this.sqliteMemMaxSize = cacheConfig.sqliteMemMaxSize;
        }
    }

    public static final class Builder {
        private long limitSize = -1;
        private long fileMemMaxSize = -1;
        private long sqliteMemMaxSize = -1;

        /**
         * Private, so builder() is the only way to get a Builder.
         */
        private Builder() {
        }

        public Builder limitSize(long limitSize) {
            this.limitSize = limitSize;
            return this;
        }

        public Builder fileMemMaxSize(long fileMemMaxSize) {
            this.fileMemMaxSize = fileMemMaxSize;
            return this;
        }

        public Builder sqliteMemMaxSize(long sqliteMemMaxSize) {
            this.sqliteMemMaxSize = sqliteMemMaxSize;
            return this;
        }

        /**
         * Fields never set on the builder reach the new config as -1.
         */
        public AvfsCacheConfig build() {
            return new AvfsCacheConfig(this);
        }
    }
}
