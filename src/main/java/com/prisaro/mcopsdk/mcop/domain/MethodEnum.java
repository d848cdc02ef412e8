package com.prisaro.mcopsdk.mcop.domain;

/**
 * HTTP method of an mcop call.
 */
public enum MethodEnum {
    /**
     * Only these two methods exist; code that switches on them covers every case.
     */
    GET, POST
}
