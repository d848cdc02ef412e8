/*
 * Base for group config handlers; the onConfigUpdated hook does nothing unless a subclass
 * overrides it.
 */
package com.alibaba.analytics.core.config;

import java.util.Map;

public abstract class ConfigHandler {
    public abstract void handleConfig(String group, Map<String,String> map);
    public void onConfigUpdated(String group) {
    }

    public abstract String[] getGroups();
}
