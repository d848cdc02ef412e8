/*
 * Measures a procedure's network traffic. begin snapshots the received and sent byte counts at
 * index 0 and 1, and end stores the differences as totalRx and totalTx.
 */
package com.taobao.monitor.network;

import com.taobao.monitor.impl.data.traffic.TrafficStatsCollector;
import com.taobao.monitor.procedure.ProcedureImpl;

/**
 * Records the bytes the app received and sent while the procedure ran.
 */
public class NetworkProcedureListener implements ProcedureImpl.IProcedureLifeCycle {

    /**
     * Values taken at begin; end subtracts them from a second snapshot.
     */
    private long rxBytes;
    private long txBytes;

    @Override
    public void begin(ProcedureImpl procedure) {
        long[] bytes = TrafficStatsCollector.getTrafficBytes();
        rxBytes = bytes[0];
        txBytes = bytes[1];
    }

    @Override
    public void end(ProcedureImpl procedure) {
        long[] bytes = TrafficStatsCollector.getTrafficBytes();
        // For example, 10000 received bytes at begin and 14096 at end give a totalRx of 4096.
        // ProcedureImpl calls end listeners before it marks itself stopped, so this property is
        // kept whenever recording is on.
        procedure.addProperty("totalRx", bytes[0] - rxBytes);
        procedure.addProperty("totalTx", bytes[1] - txBytes);
    }
}
