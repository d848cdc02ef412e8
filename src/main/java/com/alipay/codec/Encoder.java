package com.alipay.codec;

/**
 * Turns an object into a JSON-compatible value (a simple value, List or Map); null when it can't.
 */
public interface Encoder {
    Object encode(Object obj);

    boolean supports(Class<?> cls);
}
