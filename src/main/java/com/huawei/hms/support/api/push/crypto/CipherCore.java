/*
 * Encryption draws a fresh IV on each call, and decryption splits the first 16 bytes back out as
 * the IV; both directions share the hex helpers.
 */
package com.huawei.hms.support.api.push.crypto;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC of text: the output is the hex of a random 16-byte IV followed by the hex of the cipher
 * text. Both directions give "" when the key or input is unusable.
 */
final class CipherCore {
    private CipherCore() {
    }

    static String encrypt(String plaintext, byte[] key) {
        try {
            byte[] iv = new byte[16];
            // A new random IV on each call means the same text and key give different output each
            // time.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            // Text is UTF-8 encoded and the key must be 16, 24 or 32 bytes, else init throws and
            // "" is returned; e.g. 16 text bytes pad to 32 cipher bytes, giving 32 IV hex
            // characters plus 64.
            return toHex(iv) + toHex(cipher.doFinal(plaintext.getBytes("UTF-8")));
        } catch (Exception e) {
            return "";
        }
    }

    static String decrypt(String ciphertext, byte[] key) {
        try {
            byte[] data = fromHex(ciphertext);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(data, 0, 16));
            // Bytes after the first 16 are the cipher text; input shorter than 16 bytes, or with
            // bad padding, throws and gives "".
            return new String(cipher.doFinal(data, 16, data.length - 16), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // %02x writes a negative byte as its unsigned value, e.g. -1 as "ff".
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }

    private static byte[] fromHex(String hex) {
        // An odd-length string drops its last character; a non-hex pair throws
        // NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
