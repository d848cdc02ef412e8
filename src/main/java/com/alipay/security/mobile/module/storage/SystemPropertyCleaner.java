package com.alipay.security.mobile.module.storage;

/**
 * 系统属性清理工具类
 * 用于清理指定的系统属性
 *
 */
public final class SystemPropertyCleaner {
    
    /**
     * 清理指定的系统属性
     * 
     * @param key 要清理的系统属性键名
     * @return 始终返回空字符串
     */
    public static String clearSystemProperty(String key) {
        try {
            System.clearProperty(key);
        } catch (Throwable e) {
            // 忽略异常
        }
        return "";
    }
}
