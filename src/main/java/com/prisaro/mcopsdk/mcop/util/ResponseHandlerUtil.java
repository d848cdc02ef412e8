package com.prisaro.mcopsdk.mcop.util;

import com.prisaro.mcopsdk.mcop.McopProxy;
import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.prisaro.mcopsdk.xstate.XState;

/**
 * Handles the gateway's "request expired" and "illegal sign" replies; each is corrected at most
 * once per call (the flags on the call's McopNetworkProp).
 */
public class ResponseHandlerUtil {

    /** Takes the server time of the reply as the new clock offset (s), so the next call is in time. */
    public static McopResponse handleCorrectTimeStamp(McopResponse response, McopProxy mcopProxy) {
        // A zero or missing server time leaves the stored offset as it was.
        if (response.getServerTime() > 0) {
            // Whole seconds, truncated toward zero: server 10,900 ms ahead gives 10; 900 ms behind
            // gives 0.
            long offset = (response.getServerTime() - System.currentTimeMillis()) / 1000;
            XState.setValue("t_offset", String.valueOf(offset));
        }
        // Set even without a server time, so this call never corrects its time twice.
        mcopProxy.getProperty().correctTimeStamp = true;
        return response;
    }

    /** A sign refused by the gateway cannot be fixed on the device: the call fails as such. */
    public static McopResponse handleCorrectSign(McopProxy mcopProxy) {
        mcopProxy.getProperty().correctSign = true;
        McopResponse response = new McopResponse("FAIL_SYS_ILLEGAL_SIGN", "签名错误");
        // The api and version come from the request, so the failure can be matched to the call.
        response.setApi(mcopProxy.getMcopRequest().getApiName());
        response.setV(mcopProxy.getMcopRequest().getVersion());
        return response;
    }
}
