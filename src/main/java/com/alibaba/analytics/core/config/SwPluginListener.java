/*
 * Watches key-value changes from SystemConfigMgr and calls enableSwPlugin on AnalyticsCore once
 * "sw_plugin", matched ignoring case, gets a value that parses as true.
 */
package com.alibaba.analytics.core.config;

import com.alibaba.analytics.core.AnalyticsCore;

/**
 * Enables the plugin when the "sw_plugin" config value turns true.
 */
public class SwPluginListener implements SystemConfigMgr.IKVChangeListener {

    public final static String SW_PLUGIN_KEY = "sw_plugin";

    @Override
    public void onChange(String key, String value) {

        if (SW_PLUGIN_KEY.equalsIgnoreCase(key)) {

            boolean b = false;
            try {
                // Boolean.parseBoolean yields false for null or for any text other than "true" in
                // any case, so those values do nothing.
                b = Boolean.parseBoolean(value);
            }catch (Exception e) {
                e.printStackTrace();
            }

            if (b) {
                AnalyticsCore.getInstance().enableSwPlugin();
            }
        }

    }

}
