/*
 * Null-tolerant equality: two nulls are equal, and otherwise object1's equals decides.
 */
package com.quanonix.ticket.common.util;

public class ObjectUtils {
    public static boolean isEqual(Object object1, Object object2) {
        if (object1 == null) {
            return object2 == null;
        } else {
            return object1.equals(object2);
        }
    }
}
