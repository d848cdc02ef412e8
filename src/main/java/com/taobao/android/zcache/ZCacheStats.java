/*
 * Shared instance that writes each statistic commit as one info line of the ZCache log, joining
 * module and key with a slash and following them with the dimension and measure maps.
 */
package com.taobao.android.zcache;

import com.taobao.zcachecorewrapper.log.ZCacheLog;

import java.util.Map;

/**
 * Writes the cache's statistics to the ZCache log.
 */
public class ZCacheStats {

    private static final ZCacheStats INSTANCE = new ZCacheStats();

    public static ZCacheStats getInstance() {
        return INSTANCE;
    }

    public void commitStat(String module, String key, Map<String, String> dimensions, Map<String, Double> measures) {
        ZCacheLog.info("ZCacheStats", module + "/" + key + " " + dimensions + " " + measures);
    }
}
