package com.norrerel.watlas.weex.module;

import com.taobao.weex.bridge.JSCallback;

/**
 * weex api模块 (缓存等)
 *
 */
public interface IStorageAWXModule {

    /**
     * Script code loads this module by this exact name.
     */
    String exportName = "moviepro-module-cache";

    /**
     * This version is a plain number rather than the dotted form used by the other modules, so
     * script code comparing versions must handle both forms.
     */
    String version = "3";

    String minAWeexVersion = "1";

    String minWeexVersion  = "0.10";


    /**
     * 设置API缓存
     *
     * @param key       缓存KEY
     * @param namespace 缓存命名空间
     * @param value     任意JSON值
     */
    void setApiCache(String key, String namespace, String value, String config, JSCallback jsCallback);

    /**
     * 获取API缓存
     *
     * @param key       缓存KEY
     * @param namespace 缓存命名空间
     */
    void getApiCache(String key, String namespace, JSCallback jsCallback);

    /**
     * 删除API缓存
     *
     * @param key       缓存KEY
     * @param namespace 缓存命名空间
     */
    void removeApiCache(String key, String namespace, JSCallback jsCallback);

    /**
     * 设置本地缓存
     *
     * @param key       缓存KEY
     * @param namespace 缓存命名空间
     * @param value     任意JSON值
     */
    void setLocalCache(String key, String namespace, String value);

    /**
     * 获取本地缓存
     *
     * @param key       缓存KEY
     * @param namespace 缓存命名空间
     */
    void getLocalCache(String key, String namespace, JSCallback jsCallback);

    /**
     * 删除本地缓存
     *
     * @param key       缓存KEY
     * @param namespace 缓存命名空间
     */
    void removeLocalCache(String key, String namespace);

    /**
     * 设置内存缓存
     *
     * @param key       缓存KEY
     * @param namespace 缓存命名空间
     * @param value     任意JSON值
     */
    void setMemoryCache(String key, String namespace, String value);

    /**
     * 获取内存缓存
     *
     * @param key       缓存KEY
     * @param namespace 缓存命名空间
     */
    void getMemoryCache(String key, String namespace, JSCallback jsCallback);

    /**
     * 删除内存缓存
     *
     * @param key       缓存KEY
     * @param namespace 缓存命名空间
     */
    void removeMemoryCache(String key, String namespace);

}
