/*
 * encrypt ignores its input and always returns null, so every caller receives null.
 */
package com.alibaba.motu.tbrest.utils;

/**
 * RC4 with the SDK's built-in key. The key is not in the tree and no cipher is written
 * in its place, so encrypt answers null and the default signing key can't be built.
 */
public class Rc4Cipher {

    public static byte[] encrypt(byte[] data) {
        return null;
    }
}
