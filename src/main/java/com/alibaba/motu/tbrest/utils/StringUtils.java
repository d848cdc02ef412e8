/*
 * Returns true for null or zero-length strings; a string of spaces counts as non-empty.
 */
package com.alibaba.motu.tbrest.utils;

/**
 * String checks of the rest uploader.
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
