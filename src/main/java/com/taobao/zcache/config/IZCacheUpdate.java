package com.taobao.zcache.config;

/**
 * Downloads the zip package of an app; null when it cannot.
 */
public interface IZCacheUpdate {
    /**
     * ZCacheManager treats a null result or a throw as a failed download.
     */
    byte[] downloadPackage(String appName, String url) throws Exception;
}
