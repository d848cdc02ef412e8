/*
 * Hashes a string to a lowercase hex MD5 key, reading null as the empty string, with a decimal
 * hash-code fallback.
 */
package com.norrerel.network.handler;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Cache keys of the API cache: the MD5 hex of the serialized request.
 */
public final class CacheKeys {

    public static String generateKey(String source) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest((source == null ? "" : source).getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Two hex digits per byte, high nibble first; the 0xf mask drops sign extension,
                // so byte -1 gives "ff" and a key is 32 characters.
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // The fallback key is decimal, not hex: "0" for null, else the string's hashCode.
            return String.valueOf(source == null ? 0 : source.hashCode());
        }
    }
}
