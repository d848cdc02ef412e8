/*
 * Hashes a string with MD5 into uppercase hex, either the full 32 characters or a 16-character
 * middle slice. Blank input and a missing MD5 provider both give an empty string.
 */
package com.ali.yulebao.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    private static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    public static String toHexString(byte[] bytes) {
        StringBuilder ret = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // Masking before the unsigned shift keeps negative bytes in the 0-15 range, so 0xAB
            // gives A then B.
            ret.append(HEX_DIGITS[(bytes[i] & 0xF0) >>> 4]);
            ret.append(HEX_DIGITS[bytes[i] & 0x0F]);
        }
        return ret.toString();
    }

    public static String md5(String content) {
        if (StringUtils.isBlank(content))
            return "";

        MessageDigest md5 = null;

        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, which changes the hash for non-ASCII
            // input.
            md5.update(content.getBytes());
            return Md5Utils.toHexString(md5.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String md5Short(String content) {
        String md5 = md5(content);
        if (StringUtils.isBlank(md5) || md5.length() != 32) {
            return md5;
        } else {
            // Characters 8-23 are the middle half of the 32-character digest.
            return md5.substring(8, 24);
        }
    }
}
