/*
 * Empty implementation of every callback method, using the raw type, so a subclass overrides only
 * the events it needs. All other events are silently ignored.
 */
package com.norrerel.network.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HttpRequestCallbackProxy implements HttpRequestCallback {
    @Override
    public void onPrepare() {

    }

    @Nullable
    @Override
    public void onHitCache(Object result, boolean isExpired) {

    }

    @Override
    public void onInterceptered() {

    }

    @NonNull
    @Override
    public void onSucess(Object result, Object extra) {

    }

    @Override
    public void onFail(int code, String msg, boolean active) {

    }
}
