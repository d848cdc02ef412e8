/*
 * Stand-in for Orange's ConfigCenter: a dump of the config index and configs. With no config server
 * nothing was ever fetched, so the dump is empty.
 */
package com.taobao.orange;

import org.json.JSONObject;

public class ConfigCenter {
    private static final ConfigCenter INSTANCE = new ConfigCenter();

    public static ConfigCenter getInstance() {
        return INSTANCE;
    }

    public JSONObject getIndexAndConfigs() {
        return new JSONObject();
    }
}
