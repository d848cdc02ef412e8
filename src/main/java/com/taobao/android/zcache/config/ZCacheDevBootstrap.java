/*
 * Registers a debugging plugin with WindVane only when WindVane's JS bridge classes are present.
 */
package com.taobao.android.zcache.config;

import android.taobao.windvane.jsbridge.WVPluginManager;
import com.taobao.zcachecorewrapper.log.ZCacheLog;

public class ZCacheDevBootstrap {

    public ZCacheDevBootstrap() {
    }

    public static void registerDevPlugin() {
        boolean bServiceExist = false;

        try {
            // Class.forName probes for WVApiPlugin by name. If it is absent, the error is logged
            // and registration is skipped instead of failing.
            Class.forName("android.taobao.windvane.jsbridge.WVApiPlugin");
            bServiceExist = true;
        } catch (ClassNotFoundException e) {
            ZCacheLog.error("ZCache 调试工具需要依赖WindVane JsBridge");
        }

        if (bServiceExist) {
            // The plugin is registered by class under the name "ZCacheDev".
            WVPluginManager.registerPlugin("ZCacheDev", ZCacheDevPlugin.class);
        }

    }
}
