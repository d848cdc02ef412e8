/*
 * Registers every map entry with WindVane, using the key as the bridge name and the value as the
 * plugin class; a null map registers nothing.
 */
package com.norrerel.watlas.h5;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVPluginManager;

import java.util.Map;

/**
 * Registers the app's JS bridges with WindVane, each under the name pages call it by.
 */
public class WindVanePluginRegistry {

    public static void registerPlugins(Map<String, Class> plugins) {
        if (plugins == null) {
            return;
        }
        for (Map.Entry<String, Class> entry : plugins.entrySet()) {
            // The cast is unchecked at runtime, so every map value must already be a WVApiPlugin
            // subclass.
            WVPluginManager.registerPlugin(entry.getKey(), (Class<? extends WVApiPlugin>) entry.getValue());
        }
    }
}
