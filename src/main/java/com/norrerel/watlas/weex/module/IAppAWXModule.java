/*
 * Declares the app module's JS methods and shared constants; AppAWXModule inherits the constants
 * and feeds version, minAWeexVersion and minWeexVersion into WatlasWeexVersionInfo for version
 * queries.
 */
package com.norrerel.watlas.weex.module;

import com.taobao.weex.bridge.JSCallback;

import java.util.Map;

public interface IAppAWXModule {

    String exportName = "moviepro-module-app";

    String version = "1.0.0";

    String minAWeexVersion = "1";

    String minWeexVersion  = "0.10";

    /**
     * 清除缓存
     */
    void clearCache(final JSCallback jsCallback);

    /**
     * 去当前 APP 对应的商店给 APP 评分
     */
    void goToAppStore(Map<String, String> param);

    /**
     * 检查应用更新
     */
    void checkAppUpdate();

    /**
     * 获取APP 的设置项
     *
     */
    void getAppSetting(String uriKey, JSCallback jsCallback);

    /**
     * 获取APP 所配置的参数
     *
     */
    void getAppConfig(final JSCallback callback);
}
