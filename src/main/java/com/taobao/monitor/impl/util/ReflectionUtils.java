/*
 * Reads and writes object fields through reflection, making each field accessible before use.
 */
package com.taobao.monitor.impl.util;

import java.lang.reflect.Field;

public class ReflectionUtils {

    public static boolean setFieldIfChanged(Object activity, Field mWindowCallback, Object existingValue, Object value) throws IllegalAccessException {
        // Compared by reference, not equals: when the new value is the same object, nothing is
        // written and false is returned.
        if (value == existingValue) {
            return false;
        }
        mWindowCallback.setAccessible(true);
        mWindowCallback.set(activity, value);
        return true;
    }

    public static <T> T getFieldValue(Object activity, Field mWindowCallback) throws IllegalAccessException {
        mWindowCallback.setAccessible(true);
        return (T) mWindowCallback.get(activity);
    }
}
