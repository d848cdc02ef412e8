package com.prisaro.mcopsdk.common;

import com.prisaro.mcopsdk.mcop.domain.EnvModeEnum;
import com.prisaro.mcopsdk.mcop.domain.MethodEnum;
import com.prisaro.mcopsdk.mcop.domain.ProtocolEnum;

/**
 * Network settings of one mcop call: environment, protocol, method, channel, timeout (s), and
 * whether its timestamp or sign was already corrected once.
 */
public class McopNetworkProp {
    /**
     * Defaults: online environment, https, GET.
     */
    public EnvModeEnum envMode = EnvModeEnum.ONLINE;
    public ProtocolEnum protocol = ProtocolEnum.HTTPSECURE;
    public MethodEnum method = MethodEnum.GET;
    public String channelCode;
    /**
     * In seconds, 15 unless changed.
     */
    public int socketTimeout = 15;
    /**
     * Set once a correction was applied, so it is not applied again.
     */
    public boolean correctTimeStamp;
    public boolean correctSign;

    public ProtocolEnum getProtocol() {
        return protocol;
    }

    public MethodEnum getMethod() {
        return method;
    }

    public boolean isCorrectTimeStamp() {
        return correctTimeStamp;
    }
}
