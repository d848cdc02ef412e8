// Stand-in for WindVane's config manager (outside SDK, not fetched): keeps config values by key.
package android.taobao.windvane.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WVConfigManager {
    private static final WVConfigManager INSTANCE = new WVConfigManager();
    private final Map<String, String> configs = new ConcurrentHashMap<>();

    public static WVConfigManager getInstance() {
        return INSTANCE;
    }

    public void updateConfigByKey(String key, String value) {
        if (key != null && value != null) {
            configs.put(key, value);
        }
    }

    public String getConfig(String key) {
        return configs.get(key);
    }
}
