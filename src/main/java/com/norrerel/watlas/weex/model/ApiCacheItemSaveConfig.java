package com.norrerel.watlas.weex.model;

import com.telrorex.obfuscator.ObfuscateKeepAll;

/**
 * API模块缓存信息保存配置
 *
 */
@ObfuscateKeepAll
public class ApiCacheItemSaveConfig {

    /**
     * 过期时间
     */
    public long expireTime;
}
