/*
 * Adds a configCenterData action to WindVane's developer tool plugin, which returns the config
 * center's index and configs to the page.
 */
package com.norrerel.watlas.h5.bridge;

import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.taobao.windvane.jsbridge.api.WVDevelopTool;

import com.taobao.orange.ConfigCenter;

/**
 * 扩展wv开发者助手，获取配置中心的数据
 */

public class ConfigCenterJsBridge extends WVDevelopTool {


    @Override
    public boolean execute(java.lang.String action, java.lang.String params, WVCallBackContext callbackContext) {
        if ("configCenterData".equals(action)) {
            this.getConfigCenterData(params, callbackContext);
        }
        // Every action, configCenterData included, is still forwarded to the parent tool, and true
        // is returned whatever the parent reports.
        super.execute(action, params, callbackContext);
        return true;
    }

    public final void getConfigCenterData(String params, WVCallBackContext callback) {
        WVResult r = new WVResult();

        r.setData(ConfigCenter.getInstance().getIndexAndConfigs());
        callback.success(r);
    }
}
