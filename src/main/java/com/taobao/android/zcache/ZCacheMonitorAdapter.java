/*
 * Implements the ZCache monitor interface by passing each committed statistic, with its module,
 * key, dimensions and measures, unchanged to the ZCacheStats singleton.
 */
package com.taobao.android.zcache;

import com.taobao.zcache.monitor.IZCacheMonitor;

import java.util.Map;

public class ZCacheMonitorAdapter implements IZCacheMonitor {
    @Override
    public void commitStat(String module, String key, Map<String, String> dimensions, Map<String, Double> measures) {
        ZCacheStats.getInstance().commitStat(module, key, dimensions, measures);
    }
}
