/*
 * Turns a Base64 X.509 public key into a PublicKey and decrypts Base64 or raw ciphertext with RSA.
 * A typical path passes the key from decodePublicKey to decryptString, which Base64-decodes the
 * content and calls decrypt. decrypt builds a fresh Cipher on each call, so no cipher state is
 * shared between calls.
 */
package com.taobao.zcache.crypto;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * RSA工具类
 */
public class RsaUtil {
    private static final String ALGORITHM = "RSA";
    /**
     * The PKCS#1 v1.5 padding must match the side that encrypted the data, or doFinal throws
     * BadPaddingException.
     */
    private static final String TRANSFORMATION = ALGORITHM + "/ECB/PKCS1Padding";

    /**
     * 转码公钥
     * @param keyString Base64编码的X.509公钥
     * @return
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     */
    public static PublicKey decodePublicKey(String keyString)
            throws  NoSuchAlgorithmException, InvalidKeySpecException {
        // Base64.DEFAULT tolerates line breaks in the key text.
        byte[] publicKeyBytes = Base64.decode(keyString, Base64.DEFAULT);

        // The decoded bytes must be a DER-encoded SubjectPublicKeyInfo, or generatePublic throws
        // InvalidKeySpecException.
        X509EncodedKeySpec encodedPublicKey = new X509EncodedKeySpec(publicKeyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);

        return keyFactory.generatePublic(encodedPublicKey);
    }

    public static String decryptString(String content, Key key)
            throws NoSuchAlgorithmException,NoSuchPaddingException, IllegalBlockSizeException,
            BadPaddingException, InvalidKeyException {
        // content is Base64-decoded before decryption; the result uses the platform default charset.
        return new String(decrypt(Base64.decode(content, Base64.DEFAULT), key));
    }
    
    /**
     * 使用给定的密钥解密
     * @param content 需要解密的数据
     * @param key 解密用的密钥
     * @return
     * @throws NoSuchPaddingException
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeyException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     */
    public static byte[] decrypt(byte[] content, Key key)
            throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key);

        // RSA decrypts a single block here, so the content must fit the key size, e.g. 256 bytes
        // for a 2048-bit key.
        return cipher.doFinal(content);
    }
}
