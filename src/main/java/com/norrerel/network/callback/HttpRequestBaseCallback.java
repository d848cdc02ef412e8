/*
 * Request lifecycle callbacks, all marked for the UI thread, layered on the Mtop listener so one
 * object can serve as both.
 */
package com.norrerel.network.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import mtopsdk.mtop.common.MtopListener;

public interface HttpRequestBaseCallback<T> extends MtopListener {

    @UiThread
    void onPrepare();

    @Nullable
    @UiThread
    void onHitCache(T result, boolean isExpired);

    @UiThread
    void onInterceptered();

    @NonNull
    @UiThread
    void onSucess(T result, Object extra);

    @UiThread
    void onFail(int code, String msg, boolean isActiveShowErrorMsg);
}
