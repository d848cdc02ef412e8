// Stand-in for Weex's environment settings (outside SDK, not fetched).
package com.taobao.weex;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WXEnvironment {
    public static boolean sRemoteDebugMode;
    public static String sRemoteDebugProxyUrl = "";
    private static final Map<String, String> options = new ConcurrentHashMap<>();

    public static void addCustomOptions(String key, String value) {
        if (key != null && value != null) {
            options.put(key, value);
        }
    }

    public static Map<String, String> getCustomOptions() {
        return options;
    }
}
