/*
 * Returns true for null or zero-length strings; a string of spaces counts as non-empty.
 */
package com.alibaba.analytics.utils;

/**
 * String checks of the analytics core.
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
