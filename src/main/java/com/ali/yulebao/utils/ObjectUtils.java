/*
 * Compares two possibly null objects, and boxes long and int arrays element by element into new
 * arrays of the same length.
 */
package com.ali.yulebao.utils;

/**
 * Null-safe equality and boxing of primitive arrays.
 */
public class ObjectUtils {

    public static boolean equals(Object a, Object b) {
        // A null a equals only a null b; otherwise a's own equals decides.
        return a == null ? b == null : a.equals(b);
    }

    public static Long[] toObjects(long[] values) {
        Long[] objects = new Long[values.length];
        for (int i = 0; i < values.length; i++) {
            objects[i] = values[i];
        }
        return objects;
    }

    public static Integer[] toObjects(int[] values) {
        Integer[] objects = new Integer[values.length];
        for (int i = 0; i < values.length; i++) {
            objects[i] = values[i];
        }
        return objects;
    }
}
