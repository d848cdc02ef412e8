package com.prisaro.mcopsdk.common;

import com.prisaro.mcopsdk.mcop.McopProxy;

/**
 * Handle of an asynchronous mcop call: the running call (may be null) and its proxy.
 */
public class ApiID {
    /**
     * Kept as Object; its concrete type is whatever the transform that made it stores.
     */
    private final Object call;
    private final McopProxy mcopProxy;

    public ApiID(Object call, McopProxy mcopProxy) {
        this.call = call;
        this.mcopProxy = mcopProxy;
    }

    public Object getCall() {
        return call;
    }

    public McopProxy getMcopProxy() {
        return mcopProxy;
    }
}
