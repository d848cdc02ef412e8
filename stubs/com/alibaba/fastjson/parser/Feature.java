/*
 * Stand-in for fastjson's parser Feature flags: the one flag the app switches (decimals as BigDecimal).
 */
package com.alibaba.fastjson.parser;

public enum Feature {
    UseBigDecimal;

    public final int mask;

    Feature() {
        mask = 1 << ordinal();
    }
}
