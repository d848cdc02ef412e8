/*
 * Process-wide holder for two pluggable implementations, a config request and a cache update
 * handler. Callers register them with the setters and read them back through the shared instance,
 * and the getters return null until set.
 */
package com.taobao.zcache.config;

public class ZCacheConfig {
    private static ZCacheConfig instance = null;

    private IZConfigRequest configRequest;
    private IZCacheUpdate cacheUpdate;

    /**
     * Creates the instance on first call and checks again under the class lock, so concurrent
     * first callers build only one.
     */
    public static ZCacheConfig getInstance() {
        if (instance == null) {
            synchronized (ZCacheConfig.class) {
                if (instance == null) {
                    instance = new ZCacheConfig();
                }
            }
        }
        return instance;
    }

    public void setConfigRequest(IZConfigRequest configRequest) {
        this.configRequest = configRequest;
    }

    public IZConfigRequest getConfigRequest() {
        return this.configRequest;
    }

    public void setCacheUpdate(IZCacheUpdate cacheUpdate) {
        this.cacheUpdate = cacheUpdate;
    }

    public IZCacheUpdate getCacheUpdate() {
        return this.cacheUpdate;
    }
}
