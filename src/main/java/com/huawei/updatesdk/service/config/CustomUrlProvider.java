package com.huawei.updatesdk.service.config;

/**
 * A store URL the host app sets in place of the default one.
 */
public final class CustomUrlProvider {
    private static final CustomUrlProvider instance = new CustomUrlProvider();

    /**
     * Volatile so a URL set on one thread is seen by readers on others.
     */
    private volatile String url;

    public static CustomUrlProvider getInstance() {
        return instance;
    }

    public void setUrl(String url) {
        // null clears the custom URL.
        this.url = url;
    }

    /** The custom URL, or null when none is set. */
    public String tryGetUrl() {
        return url;
    }
}
