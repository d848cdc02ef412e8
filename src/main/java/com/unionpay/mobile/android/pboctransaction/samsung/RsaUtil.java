/*
 * RSA-encrypts a string under PKCS#1 padding and returns ByteCodec's encoding of the ciphertext,
 * or an empty string on empty input, a null key or any failure.
 */
package com.unionpay.mobile.android.pboctransaction.samsung;

import android.text.TextUtils;

import com.unionpay.mobile.android.pboctransaction.ByteCodec;

import java.security.PrivateKey;

import javax.crypto.Cipher;

public final class RsaUtil {
    public static String encryptWithPublicKey(PrivateKey privateKey, String reqMsg) {
        String encryptedMsg = "";
        if (!TextUtils.isEmpty(reqMsg) && privateKey != null) {
            try {
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                // The message is copied into a zero-filled 245-byte buffer, so trailing zeros are
                // encrypted too; longer input makes arraycopy throw.
                byte[] data = new byte[245];
                System.arraycopy(reqMsg.getBytes(), 0, data, 0, reqMsg.getBytes().length);
                // Mode 1 is Cipher.ENCRYPT_MODE.
                cipher.init(1, privateKey);
                encryptedMsg = ByteCodec.encode(cipher.doFinal(data));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return encryptedMsg;
    }
}
