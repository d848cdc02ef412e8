/*
 * Parses a Base64 X.509 public key and encrypts the text's bytes with RSA and PKCS#1 padding as a
 * single block.
 */
package com.alipay.sdk.encrypt;

import android.util.Base64;

import com.alipay.sdk.util.LogUtils;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of text with a Base64 X.509 public key; null when the key is unusable.
 */
public final class PublicKeyCipher {
    private PublicKeyCipher() {
    }

    public static byte[] encrypt(String text, String publicKey) {
        try {
            // A blank or malformed key makes key generation throw, which lands in the catch and
            // gives null.
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // The text must fit the key size less 11 bytes, e.g. 245 bytes for a 2048-bit key, or
            // doFinal throws and null is returned.
            return cipher.doFinal(text.getBytes());
        } catch (Exception e) {
            LogUtils.printException(e);
            return null;
        }
    }
}
