/*
 * Base result that carries a retry flag and an error code, which default to false and an empty
 * string.
 */
package com.alipay.security.mobile.module.http.model;

/**
 * 接口结果基类
 */
public class BaseResult {

    public boolean retryable;
    // 错误码
    public String  retCode;

    public BaseResult(){
        retryable = false;
        retCode = "";
    }
}
