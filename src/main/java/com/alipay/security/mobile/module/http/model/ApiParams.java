/*
 * Plain holder of request parameters with public, mutable fields and no behavior or validation, so
 * callers fill and read them directly.
 */
package com.alipay.security.mobile.module.http.model;

import java.util.Map;

/**
 * 请求参数
 */
public class ApiParams {

    /**
     * 接口名称
     */
    public String              apiName;
    /**
     * 接口版本编号
     */
    public String              version;
    public String              flag;
    public String              method;
    /**
     * 接口地址
     */
    public String              url;
    /**
     * 参数集合
     */
    public Map<String, String> extras;
    /**
     * 时间戳
     */
    public String              timestamp;
    /**
     * Signature value; nothing in this class computes or checks it.
     */
    public String              sign;
    public String              token;
    public String              appKey;
}
