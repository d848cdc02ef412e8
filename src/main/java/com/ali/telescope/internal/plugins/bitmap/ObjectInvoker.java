package com.ali.telescope.internal.plugins.bitmap;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflection helper: calls a no-argument method or reads a field, private ones and inherited ones
 * included, and wraps the result for the next step.
 */
final class ObjectInvoker {
    private final Object target;

    private ObjectInvoker(Object target) {
        this.target = target;
    }

    static ObjectInvoker wrap(Object target) {
        return new ObjectInvoker(target);
    }

    ObjectInvoker invoke(String methodName) throws Exception {
        // Walks from the runtime class up to Object, so a private member declared in a superclass
        // is found; the nearest declaration wins.
        for (Class<?> clz = target.getClass(); clz != null; clz = clz.getSuperclass()) {
            try {
                Method method = clz.getDeclaredMethod(methodName);
                method.setAccessible(true);
                // A null result is wrapped too; a further invoke or get on it throws
                // NullPointerException.
                return wrap(method.invoke(target));
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        // Thrown only after every class up to Object lacks the method.
        throw new NoSuchMethodException(methodName);
    }

    ObjectInvoker get(String fieldName) throws Exception {
        for (Class<?> clz = target.getClass(); clz != null; clz = clz.getSuperclass()) {
            try {
                Field field = clz.getDeclaredField(fieldName);
                field.setAccessible(true);
                return wrap(field.get(target));
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(fieldName);
    }

    Object toObject() {
        return target;
    }
}
