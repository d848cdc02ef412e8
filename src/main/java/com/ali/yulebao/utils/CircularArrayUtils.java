/*
 * Finds the neighbour of a value in an array, treating the array as a ring when wrapping is
 * allowed. The generic getPrevious and getNext find the first index whose element equals the
 * value, using ObjectUtils.equals, and step one place back or forward. The overloads without a
 * default, and the int and long variants, delegate to those two. The primitive variants first
 * convert their array with ObjectUtils.toObjects.
 */
package com.ali.yulebao.utils;

public class CircularArrayUtils {

    public static <V> boolean isEmpty(V[] sources) {
        return sources == null || sources.length == 0;
    }

    /**
     * Returns defaultValue when the array is null or empty, or when current is not in it. With
     * duplicates, the first match decides. Example: for {a, b, c} and current a, reverseAble true
     * gives c and false gives defaultValue; current c gives b.
     */
    public static <V> V getPrevious(V[] sources, V current, V defaultValue, boolean reverseAble) {
        if (isEmpty(sources)) {
            return defaultValue;
        }
        int currentPosition = -1;
        for (int i = 0; i < sources.length; i++) {
            if (ObjectUtils.equals(current, sources[i])) {
                currentPosition = i;
                break;
            }
        }
        if (currentPosition == -1) {
            return defaultValue;
        }
        if (currentPosition == 0) {
            if (reverseAble) {
                return sources[sources.length - 1];
            } else {
                return defaultValue;
            }
        } else {
            return sources[currentPosition - 1];
        }
    }

    /**
     * Mirror of getPrevious stepping forward. For {a, b, c} and current c, reverseAble true gives
     * a and false gives defaultValue; current a gives b.
     */
    public static <V> V getNext(V[] sources, V current, V defaultValue, boolean reverseAble) {
        if (isEmpty(sources)) {
            return defaultValue;
        }
        int currentPosition = -1;
        for (int i = 0; i < sources.length; i++) {
            if (ObjectUtils.equals(current, sources[i])) {
                currentPosition = i;
                break;
            }
        }
        if (currentPosition == -1) {
            return defaultValue;
        }
        if (currentPosition == sources.length - 1) {
            if (reverseAble) {
                return sources[0];
            } else {
                return defaultValue;
            }
        } else {
            return sources[currentPosition + 1];
        }
    }

    /**
     * With no default given, a missing value, an empty array or a wrap that is not allowed yields
     * null.
     */
    public static <V> V getPrevious(V[] sources, V current, boolean reverseAble) {
        return getPrevious(sources, current, null, reverseAble);
    }

    public static <V> V getNext(V[] sources, V current, boolean reverseAble) {
        return getNext(sources, current, null, reverseAble);
    }

    /**
     * An empty array is rejected with IllegalArgumentException instead of yielding defaultValue as
     * the generic form does. current and defaultValue are autoboxed, so the generic result can be
     * unboxed back to long.
     */
    public static long getPreviousLong(long[] sources, long current, long defaultValue, boolean reverseAble) {
        if (sources.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        return getPrevious(ObjectUtils.toObjects(sources), current, defaultValue, reverseAble);
    }

    public static long getNextLong(long[] sources, long current, long defaultValue, boolean reverseAble) {
        if (sources.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        return getNext(ObjectUtils.toObjects(sources), current, defaultValue, reverseAble);
    }

    public static int getPreviousInt(int[] sources, int current, int defaultValue, boolean reverseAble) {
        if (sources.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        return getPrevious(ObjectUtils.toObjects(sources), current, defaultValue, reverseAble);
    }

    public static int getNextInt(int[] sources, int current, int defaultValue, boolean reverseAble) {
        if (sources.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        return getNext(ObjectUtils.toObjects(sources), current, defaultValue, reverseAble);
    }
}
