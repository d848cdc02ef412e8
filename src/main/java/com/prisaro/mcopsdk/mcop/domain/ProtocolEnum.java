/*
 * Pairs each URL scheme with its text prefix, "://" included, which getProtocol returns.
 */
package com.prisaro.mcopsdk.mcop.domain;

/**
 * URL scheme of an mcop call.
 */
public enum ProtocolEnum {
    HTTP("http://"), HTTPSECURE("https://");

    private final String protocol;

    ProtocolEnum(String protocol) {
        this.protocol = protocol;
    }

    public String getProtocol() {
        return protocol;
    }
}
