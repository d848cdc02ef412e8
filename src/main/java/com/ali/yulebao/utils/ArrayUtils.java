/*
 * Static helpers for equality and ordering that tolerate null, and for copying long and int arrays
 * between primitive and wrapper form into new arrays of the same length. A null array argument
 * throws NullPointerException.
 */
package com.ali.yulebao.utils;

public class ArrayUtils {

    public static boolean equalsNullSafe(Object x, Object y) {
        // Reference equality is tested first, so two nulls or the same object give true without
        // calling equals.
        return x == y || (x == null ? y == null : x.equals(y));
    }

    public static Long[] boxLongs(long[] primitives) {
        Long[] wrappers = new Long[primitives.length];
        for (int i = 0; i < primitives.length; i++) {
            wrappers[i] = primitives[i];
        }

        return wrappers;
    }

    public static long[] unboxLongs(Long[] wrappers) {
        long[] primitives = new long[wrappers.length];
        for (int i = 0; i < wrappers.length; i++) {
            // Unboxing a null element throws NullPointerException.
            primitives[i] = wrappers[i];
        }

        return primitives;
    }

    public static Integer[] boxInts(int[] primitives) {
        Integer[] wrappers = new Integer[primitives.length];
        for (int i = 0; i < primitives.length; i++) {
            wrappers[i] = primitives[i];
        }

        return wrappers;
    }

    public static int[] unboxInts(Integer[] wrappers) {
        int[] primitives = new int[wrappers.length];
        for (int i = 0; i < wrappers.length; i++) {
            primitives[i] = wrappers[i];
        }

        return primitives;
    }

    public static <V> int compareNullSafe(
            V x,
            V y
    ) {
        // Null sorts before any non-null value and two nulls compare equal. Otherwise x must be
        // Comparable, or the cast throws ClassCastException.
        return x == null
                ? y == null
                ? 0
                : -1
                : y == null
                ? 1
                : ((Comparable<V>) x).compareTo(y);
    }
}
