/*
 * Encrypts text with DES in CBC mode, taking both key and IV from one key string: its MD5 digest
 * is split in half, with the first 8 bytes as the DES key and the last 8 as the IV, and the
 * ciphertext is returned as hex.
 */
package com.prisaro.mcopsdk.security.util;

import com.prisaro.mcopsdk.common.util.McopSdkLog;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DESUtils {
    private static final String TAG = "mcopsdk.DESUtils";

    private static final Charset CHARSET = Charset.forName("utf-8");

    private DESUtils() {
    }

    public static final String encryptHexUseIV(String dataStr, String key) {
        String result = "";
        try {
            byte[] source = md5(key);
            // With PKCS5 padding, a 5-byte UTF-8 input becomes 8 bytes of ciphertext, or 16 hex
            // characters, while a 16-byte input gains a full padding block and becomes 24 bytes.
            result = new String(Hex.encodeHex(encrypt(dataStr.getBytes(CHARSET), Arrays.copyOfRange(source, 0, 8),
                    Arrays.copyOfRange(source, 8, 16))));
        } catch (Exception e) {
            // A null digest from md5 or a null dataStr fails inside the try block and is rethrown
            // here as IllegalArgumentException.
            throw new IllegalArgumentException("encrypt failure ->" + e.getMessage(), e);
        }
        return result;
    }

    private static byte[] encrypt(byte[] editData, byte[] key, byte[] iv) throws Exception {
        DESKeySpec desKey = new DESKeySpec(key);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey securekey = keyFactory.generateSecret(desKey);
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, securekey, new IvParameterSpec(iv));
        return cipher.doFinal(editData);
    }

    public static byte[] md5(String info) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(info.getBytes("utf-8"));
            return digest.digest();
        } catch (Exception e) {
            McopSdkLog.e(TAG, "[getMd5] compute md5 value failed for source str="+info, e);
            // Failure is logged and signalled by null rather than by an exception, so
            // encryptHexUseIV then fails when it copies the digest.
            return null;
        }
    }
}
