/*
 * Converts any enum constant to its name and back, resolving the enum class from the target type.
 */
package com.alipay.codec;

import com.alipay.json.util.TypeUtils;

import java.lang.reflect.Type;

/**
 * An enum constant travels as its name.
 */
public final class EnumConverter implements Decoder, Encoder {
    @Override
    public final Object encode(Object obj) {
        return ((Enum) obj).name();
    }

    @Override
    public final Object decode(Object obj, Type type) {
        if (obj instanceof String) {
            // The name must match a constant exactly; an unknown name throws
            // IllegalArgumentException.
            return Enum.valueOf((Class) TypeUtils.getRawClass(type), (String) obj);
        }
        // Non-text values, null included, give null.
        return null;
    }

    @Override
    public final boolean supports(Class<?> cls) {
        return Enum.class.isAssignableFrom(cls);
    }
}
