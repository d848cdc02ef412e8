package com.huawei.updatesdk.sdk.base.util;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reflection helpers of the update SDK.
 */
public final class ReflectUtil {
    private ReflectUtil() {
    }

    /** The fields a class declares and inherits, up to Object. */
    public static Field[] getFields(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        // Subclass fields come first, private and static ones included; interface fields are not
        // reached. Null or Object gives an empty array.
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            Collections.addAll(fields, c.getDeclaredFields());
        }
        return fields.toArray(new Field[0]);
    }
}
