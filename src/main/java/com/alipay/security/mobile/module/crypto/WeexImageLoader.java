/*
 * Offers a static decode that turns text into bytes in the platform default charset, or into an
 * empty array for null; the private constructor prevents instances.
 */
package com.alipay.security.mobile.module.crypto;

/**
 * Decoder of the module's hidden strings. Their encoding and the encoded strings are not in the
 * tree (the callers pass ""), so this hands the text back as its bytes and the hidden
 * class and method names stay unknown.
 */
public final class WeexImageLoader {
    private WeexImageLoader() {
    }

    public static byte[] decode(String text) {
        return text == null ? new byte[0] : text.getBytes();
    }
}
