package com.taobao.zcache.monitor;

import java.util.Map;

public interface IZCacheMonitor {
    /**
     * ZCacheManager sends module ZCache, key packageUpdate and measure success as 1.0 or 0.0.
     */
    void commitStat(String module, String key, Map<String, String> dimensions, Map<String, Double> measures);
}
