/*
 * Reads this app's per-uid received and sent byte counts from TrafficStats, once at class load to
 * test support and again on each getTrafficBytes call.
 */
package com.taobao.monitor.impl.data.traffic;

import android.net.TrafficStats;

public class TrafficStatsCollector {
    private static boolean supported;
    private static int uid = -1;
    private static long[] trafficBytes = new long[2];

    static {
        uid = android.os.Process.myUid();
        trafficBytes[0] = TrafficStats.getUidRxBytes(uid);
        trafficBytes[1] = TrafficStats.getUidTxBytes(uid);
        // Negative values mean per-uid traffic stats are unavailable
        supported = trafficBytes[0] >= 0L && trafficBytes[1] >= 0L;
    }

    private TrafficStatsCollector() {
    }


    /**
     * Returns one shared array, index 0 received and 1 sent; if unsupported, it keeps the
     * load-time values.
     */
    public static long[] getTrafficBytes() {
        if(supported && uid > 0){
            trafficBytes[0] = TrafficStats.getUidRxBytes(uid);
            trafficBytes[1] = TrafficStats.getUidTxBytes(uid);
        }
        return trafficBytes;
    }

}
