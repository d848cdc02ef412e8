/*
 * Builds random strings from 62 letters and digits using one shared SecureRandom.
 */
package com.alipay.sdk.util;

import java.security.SecureRandom;

/**
 * Small helpers of the SDK.
 */
public final class Utils {
    private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final SecureRandom random = new SecureRandom();

    private Utils() {
    }

    /** Random letters and digits. */
    public static String randomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is drawn uniformly from the 62; length 0 gives "", and a negative
            // length throws when the builder is created.
            builder.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return builder.toString();
    }
}
