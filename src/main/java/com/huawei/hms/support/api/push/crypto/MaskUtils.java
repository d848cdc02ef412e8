package com.huawei.hms.support.api.push.crypto;

import android.text.TextUtils;

/**
 * Utility class for masking part of a string with '*' characters.
 */
public class MaskUtils {

    /**
     * Generate a string filled with a specified character to a certain number of repeats.
     *
     * @param c     The character to be repeated.
     * @param count The desired count of character occurrences in the string.
     * @return The resulting string with the specified character repeated 'count' times.
     */
    private static String repeat(char c, int count) {
        StringBuffer stringBuffer = new StringBuffer(count);
        for (int i = 0; i < count; i++) {
            stringBuffer.append(c);
        }
        return stringBuffer.toString();
    }

    /**
     * Mask half of a string with '*' characters, starting after the first quarter.
     * The masking length is scaled based on the total length of the input string.
     *
     * @param text The original string.
     * @return The masked string, or an empty string if masking fails.
     */
    public static String maskMiddle(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Single-character strings are returned unmasked.
        if (text.length() < 2) {
            return text;
        }
        int length;
        int front;
        int mask;
        try {
            length = text.length();
            // For example, "abcdefghij" (length 10) keeps ceil(2.5) = 3 leading characters and
            // masks ceil(5) = 5, giving "abc*****ij".
            front = (int) Math.ceil(25 * length / 100.0);
            mask = (int) Math.ceil(50 * text.length() / 100.0);
            // For length 2 and up, front + mask never exceeds the length, so the tail substring
            // may be empty but is always in range.
            return text.substring(0, front)
                    + repeat('*', mask)
                    + text.substring(front + mask);
        } catch (IndexOutOfBoundsException e) {
            return "";
        }
    }

}
