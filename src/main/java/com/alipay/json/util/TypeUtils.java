package com.alipay.json.util;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/**
 * Type helpers of the JSON codec.
 */
public final class TypeUtils {
    private TypeUtils() {
    }

    /** The class behind a type: a parameterized type's raw class, an array type's array class. */
    public static Class<?> getRawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return getRawClass(((ParameterizedType) type).getRawType());
        }
        if (type instanceof GenericArrayType) {
            // Zero-length array made only for its class: List<String>[] gives List[].class.
            return Array.newInstance(getRawClass(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof WildcardType) {
            // Only the first upper bound counts; ? and ? super T both have Object as it.
            return getRawClass(((WildcardType) type).getUpperBounds()[0]);
        }
        // Type variables and any other Type give Object.
        return Object.class;
    }

    /** Values written and read as they are: primitives, their wrappers, text, and plain Object. */
    public static boolean isSimpleType(Class<?> cls) {
        // Every Number subclass counts, BigDecimal included; enums do not. A null class throws.
        return cls.isPrimitive() || cls == Object.class || cls == String.class || cls == Boolean.class
                || cls == Character.class || Number.class.isAssignableFrom(cls);
    }
}
