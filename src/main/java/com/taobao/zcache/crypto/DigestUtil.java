/*
 * Hashes data with a named java.security message digest and renders the result as lowercase hex.
 * md5 encodes a string as UTF-8 and hands the bytes to digest, which runs computeDigest and then
 * toHex. The class holds no state, so its methods can be called in any order.
 */
package com.taobao.zcache.crypto;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

/**
 * 摘要算法工具类
 */
public class DigestUtil {
	
	/**
	 * 计算字符串（UTF-8编码）的MD5摘要
	 * @param str 需要计算摘要的字符串
	 * @return 十六进制的摘要，str为null或编码失败时返回null
	 */
	public static String md5(String str){
		// A null input returns null without hashing.
		String value = null;
		if(str == null) return value;
		try{
		    byte[] bytes = str.getBytes("utf-8");
	        value = digest(bytes, "MD5");
	        return value;
		}catch(UnsupportedEncodingException e){
			// If encoding fails, control falls through to the final return, so the method returns
			// null.
			e.printStackTrace();				
		}
		return value;
	}
	   
    /**
	 * 计算摘要
	 * @param bytes 需要计算摘要的byte数组
	 * @param algorithm 摘要算法的名字
	 * @return 十六进制的摘要
	 */
	public static String digest(byte[] bytes,String algorithm){
		byte[] digestBytes = computeDigest(bytes, algorithm);
		return toHex(digestBytes);
	}
	
	private static byte[] computeDigest(byte[] contentBody, String algorithm){
		MessageDigest digest;
		try {
			digest = MessageDigest.getInstance(algorithm);
			return digest.digest(contentBody);
		} catch (final GeneralSecurityException e) {
			// An unknown algorithm name becomes an unchecked exception, so callers of digest need
			// not catch anything.
			throw new IllegalStateException("Security exception",e);
		}
	}
	
	private static String toHex(final byte[] bytes) {
		if (bytes == null || bytes.length == 0) {
			return null;
		}
		// 128 characters covers digests up to 64 bytes, and MD5's 16 bytes need 32.
		final StringBuilder buffer =  new StringBuilder(128);
		if (bytes != null && bytes.length > 0)
        {
            for (byte b : bytes)
            {
                // Masking with 0xFF strips sign extension, so byte -1 gives "ff" rather than
                // "ffffffff".
                String shex = Integer.toHexString(0xFF & b);
                // Single-digit values are zero-padded so each byte takes two characters, e.g. 0x0a
                // gives "0a".
                if (shex.length() < 2)
                {
                    buffer.append(0);
                }
                buffer.append(shex);
            }
            return buffer.toString();
        }
        else
        {
            return null;
        }
	}
}
