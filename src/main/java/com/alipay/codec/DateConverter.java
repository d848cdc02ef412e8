/*
 * Converts dates to and from epoch milliseconds for the JSON codec, accepting numbers or numeric
 * text when decoding.
 */
package com.alipay.codec;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * A date travels as its milliseconds since the epoch.
 */
public final class DateConverter implements Decoder, Encoder {
    @Override
    public final Object encode(Object obj) {
        return ((Date) obj).getTime();
    }

    @Override
    public final Object decode(Object obj, Type type) {
        if (obj instanceof Number) {
            return new Date(((Number) obj).longValue());
        }
        if (obj instanceof String) {
            // Numeric text such as "1000" decodes too; non-numeric text throws
            // NumberFormatException.
            return new Date(Long.parseLong((String) obj));
        }
        // Any other value, null included, gives null.
        return null;
    }

    @Override
    public final boolean supports(Class<?> cls) {
        return Date.class.isAssignableFrom(cls);
    }
}
