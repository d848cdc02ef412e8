/*
 * Reports an outcome: a typed result on success, or a code, message and extra data on failure.
 */
package com.norrerel.watlas.weex.support.widget;

public interface ICallback<T> {
    void onSuccess(T result);

    void onFail(int code, String errorMessage, Object data);
}
