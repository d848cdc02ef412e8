// Stand-in for the mtop client's per-call statistics (mtopsdk is not available).
package mtopsdk.mtop.util;

import anetwork.channel.statist.StatisticData;

public class MtopStatistics {
    private final StatisticData netStat;

    public MtopStatistics(StatisticData netStat) {
        this.netStat = netStat;
    }

    public StatisticData getNetStat() {
        return netStat;
    }
}
