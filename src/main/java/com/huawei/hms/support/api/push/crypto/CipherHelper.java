package com.huawei.hms.support.api.push.crypto;

import android.content.Context;
import android.text.TextUtils;

/**
 * Empty or null input returns an empty string before any key is derived. Both directions derive
 * the key the same way on every call.
 */
public class CipherHelper {

    /**
     * Encrypts the given text using a derived symmetric key.
     *
     * @param context   the Android context (unused)
     * @param plaintext the text to encrypt
     * @return the encrypted result, or an empty string for empty input
     */
    public static String encrypt(Context context, String plaintext) {
        if (TextUtils.isEmpty(plaintext)) {
            return "";
        }
        return CipherCore.encrypt(plaintext, KeyDerivation.deriveKey());
    }

    /**
     * Decrypts the given ciphertext using a derived symmetric key.
     *
     * @param context    the Android context (unused)
     * @param ciphertext the ciphertext to decrypt
     * @return the decrypted plaintext string, or an empty string for empty input
     */
    public static String decrypt(Context context, String ciphertext) {
        if (TextUtils.isEmpty(ciphertext)) {
            return "";
        }
        return CipherCore.decrypt(ciphertext, KeyDerivation.deriveKey());
    }
}
