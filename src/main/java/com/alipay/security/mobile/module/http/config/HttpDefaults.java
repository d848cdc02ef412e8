/*
 * Shared constants: the string that marks a flag as enabled, and a 300000 ms (five-minute)
 * timeout.
 */
package com.alipay.security.mobile.module.http.config;

/**
 * 常量定义
 */
public class HttpDefaults {

    public static final String enabledValue = "1";
    public static final int    timeoutMillis = 300000;
}
