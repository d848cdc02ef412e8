package com.alibaba.motu.tbrest.utils;

/**
 * RC4 with the SDK's built-in key. The key is hidden in the first commit and stays blank here, so
 * encrypt answers null and the default signing key can't be built.
 */
public class Rc4Cipher {
    private static final byte[] KEY = new byte[0];

    public static byte[] encrypt(byte[] data) {
        if (data == null || KEY.length == 0) {
            return null;
        }
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        for (int i = 0, j = 0; i < 256; i++) {
            j = (j + s[i] + (KEY[i % KEY.length] & 0xff)) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
        }
        byte[] out = new byte[data.length];
        for (int k = 0, i = 0, j = 0; k < data.length; k++) {
            i = (i + 1) & 0xff;
            j = (j + s[i]) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            out[k] = (byte) (data[k] ^ s[(s[i] + s[j]) & 0xff]);
        }
        return out;
    }
}
