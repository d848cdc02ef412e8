package com.taobao.zcache.config;

/**
 * Fetches the package config: a JSON object of app name to {"v", "url", "md5", "prefix"}.
 */
public interface IZConfigRequest {
    /**
     * A throw here skips the whole update.
     */
    String requestConfig() throws Exception;
}
