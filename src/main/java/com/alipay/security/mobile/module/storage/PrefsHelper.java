package com.alipay.security.mobile.module.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * SharedPreferences工具类
 * 提供字符串的读取和批量写入功能
 *
 */
public final class PrefsHelper {
    
    /**
     * 从SharedPreferences中读取字符串值
     * 
     * @param context Android上下文
     * @param prefsName SharedPreferences文件名
     * @param key 键名
     * @param defaultValue 默认值
     * @return 存储的字符串值，如果不存在则返回默认值
     */
    public static String getString(
        Context context, 
        String prefsName, 
        String key, 
        String defaultValue
    ) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
        return prefs.getString(key, defaultValue);
    }
    
    /**
     * 将字符串数据批量写入到SharedPreferences中
     * 
     * @param context Android上下文
     * @param prefsName SharedPreferences文件名
     * @param dataMap 要写入的键值对映射表
     */
    public static void putStrings(
        Context context, 
        String prefsName, 
        Map<String, String> dataMap
    ) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
        SharedPreferences.Editor editor = prefs.edit();
        
        if (editor != null) {
            Set<String> keys = dataMap.keySet();
            for (String key : keys) {
                String value = dataMap.get(key);
                editor.putString(key, value);
            }
            editor.commit();
        }
    }
}
