/*
 * Calls clearSystemProperty for the key first. When that result is blank, it reads the value
 * through H5DataHelper from a path under .SystemConfig.
 */
package com.alipay.security.mobile.module.storage;

import java.io.File;

import com.alipay.security.mobile.module.util.StringCodec;

/**
 * 配置读取工具类
 *
 */
public final class ConfigReader {
    
    /**
     * 读取配置值
     * 先清除同名系统属性（该调用始终返回空字符串），
     * 结果为空时从 .SystemConfig 目录下的对应路径读取
     * 
     * @param key 配置键名
     * @return 配置值
     */
    public static String readConfig(String key) {
        // Starts out empty, so a throw from clearSystemProperty still leads to the file lookup.
        String result = "";
        
        try {
            result = SystemPropertyCleaner.clearSystemProperty(key);
        } catch (Throwable e) {
            // 忽略异常
        }
        
        if (StringCodec.isBlank(result)) {
            // For key "a" with a "/" separator, the path is ".SystemConfig/a".
            String secureKey = ".SystemConfig" + File.separator + key;
            result = H5DataHelper.readValue(secureKey);
        }
        
        return result;
    }
}
