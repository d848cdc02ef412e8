package com.alipay.security.mobile.module.http.v2;

/**
 * Sends one error log to the collecting server; true when the server took it.
 */
public interface LogUploader {
    /**
     * Anything but true means the server did not take the log.
     */
    boolean upload(String content);
}
