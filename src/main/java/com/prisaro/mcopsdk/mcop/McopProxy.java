package com.prisaro.mcopsdk.mcop;

import com.prisaro.mcopsdk.common.McopListener;
import com.prisaro.mcopsdk.common.McopNetworkProp;
import com.prisaro.mcopsdk.mcop.domain.McopRequest;

/**
 * One mcop call: its request, network settings, context and listener (see McopProxyBase).
 */
public class McopProxy extends McopProxyBase {

    /**
     * Only the request is given; the other settings are left to McopProxyBase.
     */
    public McopProxy(McopRequest mcopRequest) {
        super(mcopRequest);
    }

    /**
     * callback is any McopListener, such as McopFinishListener.
     */
    public McopProxy(McopRequest mcopRequest, McopNetworkProp property, Object context, McopListener callback) {
        super(mcopRequest, property, context, callback);
    }
}
