package com.prisaro.mcopsdk.mcop.protocol.builder;

import com.prisaro.mcopsdk.mcop.McopProxy;

import java.util.Map;

/**
 * Builds the signed parameters of an mcop call; null when it cannot.
 */
public interface ProtocolParamBuilder {

    /**
     * Null means the parameters could not be built; callers must check before sending.
     */
    Map<String, String> buildParams(McopProxy mcopProxy);
}
