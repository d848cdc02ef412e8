package com.norrerel.network.callback;

/**
 * An interceptor that is given the error code and message of a failed call.
 */
public interface HttpErrorInterceptor extends HttpInterceptor {
    /**
     * 错误拦截器
     *
     * @param errorCode 错误码
     * @param errorMsg  错误消息
     */
    boolean onError(int errorCode, String errorMsg);
}
