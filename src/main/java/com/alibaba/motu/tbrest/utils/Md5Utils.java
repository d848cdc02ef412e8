/*
 * Turns each byte into two lower-case hex digits, high nibble first.
 */
package com.alibaba.motu.tbrest.utils;

/**
 * Lower-case hex text of digest bytes.
 */
public class Md5Utils {

    public static String toHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking after the shift drops sign extension: byte 0xAB gives nibbles 10 and 11, so
            // "ab".
            builder.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return builder.toString();
    }
}
