package com.norrerel.network.errorhandler;

/**
 * Returns a boolean so a caller can tell whether the error was consumed.
 */
public interface ErrorHandler {

    /**
     * 网络请求错误回调
     * @param errorCode
     * @param errorMessage
     */
    boolean handleError(int errorCode, String errorMessage);
}
