/*
 * Reads and writes SharedPreferences values that are encrypted with AesCipher under the key from
 * decodeConstant. Both methods lock on the SecurePrefs class object, so a read and a write through
 * this class never overlap. A bad argument, a missing value or any failure gives null or skips the
 * write instead of throwing.
 */
package com.alipay.security.mobile.module.storage;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import com.alipay.security.mobile.module.crypto.AesCipher;
import com.alipay.security.mobile.module.util.StringCodec;

/**
 * 安全SharedPreferences工具类
 * 使用AES加密存储数据
 *
 */
public class SecurePrefs {
    
    /**
     * 从SharedPreferences中读取加密的字符串
     * 
     * @param context Android上下文
     * @param prefsName SharedPreferences文件名
     * @param key 存储的键名
     * @return 解密后的字符串，失败返回null
     */
    public static String getSecureValue(Context context, String prefsName, String key) {
        synchronized (SecurePrefs.class) {
            if (context == null || StringCodec.isBlank(prefsName) || StringCodec.isBlank(key)) {
                return null;
            }
            
            try {
                // The empty default makes a missing key go down the blank branch and return null.
                String encryptedValue = PrefsHelper.getString(context, prefsName, key, "");
                if (StringCodec.isBlank(encryptedValue)) {
                    return null;
                }
                
                // decrypt returns null when neither of its two paths gives printable text.
                return AesCipher.decrypt(AesCipher.decodeConstant(), encryptedValue);
            } catch (Throwable t) {
                return null;
            }
        }
    }

    /**
     * 将加密的字符串存储到SharedPreferences中
     * 
     * @param context Android上下文
     * @param prefsName SharedPreferences文件名
     * @param key 存储的键名
     * @param value 要加密存储的值
     */
    public static void putSecureValue(Context context, String prefsName, String key, String value) {
        synchronized (SecurePrefs.class) {
            if (StringCodec.isBlank(prefsName) || StringCodec.isBlank(key) || context == null) {
                return;
            }
            
            try {
                // The salted path draws a new salt each time, so writing the same value twice
                // stores different hex.
                String encryptedValue = AesCipher.encrypt(AesCipher.decodeConstant(), value);
                
                Map<String, String> valuesMap = new HashMap<>();
                valuesMap.put(key, encryptedValue);
                
                PrefsHelper.putStrings(context, prefsName, valuesMap);
            } catch (Throwable t) {
                // 忽略异常
            }
        }
    }
}
