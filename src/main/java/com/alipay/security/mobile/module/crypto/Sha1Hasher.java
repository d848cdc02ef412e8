/*
 * Hashes the UTF-8 bytes of a string with SHA-1 and joins one formatted piece per digest byte, 20
 * pieces in all; blank input and any exception give null.
 */
package com.alipay.security.mobile.module.crypto;

import java.security.MessageDigest;

import com.alipay.security.mobile.module.util.StringCodec;

/**
 * SHA-1 哈希工具类
 *
 */
public final class Sha1Hasher {

    /**
     * 计算输入字符串的SHA-1摘要，并逐字节格式化为字符串
     * 
     * @param input 要计算摘要的字符串
     * @return 格式化后的摘要字符串，输入为空或计算失败返回null
     */
    public static String sha1Hex(String input) {
        try {
            // Blank input returns null before any digest is created.
            if (StringCodec.isBlank(input)) {
                return null;
            }
            
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(input.getBytes("UTF-8"));
            byte[] hashBytes = digest.digest();
            
            StringBuilder hexBuilder = new StringBuilder();
            for (int i = 0; i < hashBytes.length; i++) {
                // Each of the 20 digest bytes is formatted on its own and appended in digest
                // order.
                hexBuilder.append(String.format("", hashBytes[i]));
            }
            return hexBuilder.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
