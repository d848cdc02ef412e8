/*
 * Encrypts a string with AesCipher under the key from decodeConstant and stores the hex under one
 * key in a named SharedPreferences file through PrefsHelper. It takes the same steps as
 * SecurePrefs.putSecureValue, so SecurePrefs.getSecureValue can read these values.
 */
package com.alipay.security.mobile.module.storage;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import com.alipay.security.mobile.module.crypto.AesCipher;
import com.alipay.security.mobile.module.util.StringCodec;

/**
 * 加密数据写入类
 * 用于将数据加密存储到SharedPreferences
 *
 */
public final class EncryptedPrefsWriter {
    
    /**
     * 写入加密数据到SharedPreferences
     * 
     * @param context Android上下文
     * @param prefsName 首选项名称
     * @param key 键名
     * @param data 原始数据
     */
    public static synchronized void putEncryptedValue(
        Context context, 
        String prefsName, 
        String key, 
        String data
    ) {
        // Only the names and context are checked; data may be blank or null.
        if (StringCodec.isBlank(prefsName) || StringCodec.isBlank(key) || context == null) {
            return;
        }
        
        try {
            // encrypt reports failure by returning null rather than throwing, so a null value can
            // reach putStrings.
            String encryptedData = AesCipher.encrypt(
                AesCipher.decodeConstant(), 
                data
            );
            
            Map<String, String> valuesMap = new HashMap<>();
            valuesMap.put(key, encryptedData);
            
            PrefsHelper.putStrings(context, prefsName, valuesMap);
        } catch (Throwable e) {
            // 忽略异常
        }
    }
}
