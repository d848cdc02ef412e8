/*
 * Reads one key from an OrangeConfig group, logs the key and value at debug level, and returns it
 * either as the raw string or parsed as a boolean.
 */
package com.norrerel.watlas.lib.orange;

import com.ali.yulebao.utils.LogUtils;
import com.taobao.orange.OrangeConfig;

public final class OrangeConfigReader {
  private static final String LOG_TAG = "BizOrangeConfig";
  private static final String EMPTY_VALUE = "";

  public static String getString(String groupName, String key) {
    // A key or group with no value comes back as EMPTY_VALUE rather than null.
    String config = OrangeConfig.getInstance().getConfig(groupName, key, EMPTY_VALUE);
    LogUtils.debug(LOG_TAG, "key:" + key + "&value:" + config);
    return config;
  }

  public static Boolean getBoolean(String groupName, String key) {
    String config = OrangeConfig.getInstance().getConfig(groupName, key, EMPTY_VALUE);
    LogUtils.debug(LOG_TAG, "key:" + key + "&value:" + config);
    // Only "true" in any letter case parses as true; every other value, the fallback included,
    // gives false, so the result is never null.
    return Boolean.parseBoolean(config);
  }
}
