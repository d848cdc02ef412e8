package com.alipay.codec;

import java.lang.reflect.Type;

/**
 * Turns a parsed JSON value into an object of the given type; null when it can't.
 */
public interface Decoder {
    Object decode(Object obj, Type type);

    /**
     * The shown implementations also accept subclasses of the handled type.
     */
    boolean supports(Class<?> cls);
}
