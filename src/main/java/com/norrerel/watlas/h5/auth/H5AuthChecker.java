/*
 * Gates JS bridge calls by page URL: with the debug config on, every call passes unchecked and
 * unlogged. Otherwise the URL must count as trusted or third-party in WindVane's server config,
 * and the decision is logged.
 */
package com.norrerel.watlas.h5.auth;

import android.taobao.windvane.config.WVServerConfig;
import android.taobao.windvane.jsbridge.WVJSAPIAuthCheck;

import com.ali.yulebao.utils.LogUtils;
import com.norrerel.watlas.base.Watlas;

public class H5AuthChecker implements WVJSAPIAuthCheck {


    @Override
    public boolean apiAuthCheck(String url, String pluginName, String methodName, String param) {
        if (Watlas.getConfig().isDebug()){
            return true;
        }
        boolean result = WVServerConfig.isTrustedUrl(url) || WVServerConfig.isThirdPartyUrl(url);
        LogUtils.debug("WatlasH5AuthCheck","url:" + url + "     accepted:" + result);
        return result;
    }
}
