package com.alipay.sdk.config;

/**
 * SDK-wide settings. PUBLIC_KEY is the server's RSA key that wraps the session key; the first
 * commit doesn't hold it, so it stays blank and encrypted letters can't be built.
 */
public final class GlobalConfig {
    /**
     * A compile-time constant, so callers hold a copy inlined when they are compiled.
     */
    public static final String PUBLIC_KEY = "";

    private GlobalConfig() {
    }
}
