/*
 * Encrypts and decrypts bytes with Triple DES in ECB mode; both directions share one helper that
 * differs only in the cipher mode.
 */
package com.alipay.sdk.encrypt;

import com.alipay.sdk.util.LogUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Triple DES with a 24-character session key; null when the key or data is unusable.
 */
public final class SymmetricCipher {
    private SymmetricCipher() {
    }

    public static byte[] encrypt(String key, byte[] data) {
        return run(Cipher.ENCRYPT_MODE, key, data);
    }

    public static byte[] decrypt(String key, byte[] data) {
        return run(Cipher.DECRYPT_MODE, key, data);
    }

    private static byte[] run(int mode, String key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            // Key bytes come from the platform default charset; a key the cipher rejects throws
            // and gives null.
            cipher.init(mode, new SecretKeySpec(key.getBytes(), "DESede"));
            // Decrypting with the wrong key or corrupt data usually fails the padding check, which
            // also gives null.
            return cipher.doFinal(data);
        } catch (Exception e) {
            LogUtils.printException(e);
            return null;
        }
    }
}
