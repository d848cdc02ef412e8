/*
 * Polls the current Java and native memory levels and the free bytes above each critical
 * threshold, computing them on each call with the calculators that MemoryMonitor holds.
 */
package com.ali.selvera;

import com.ali.selvera.core.MemoryMonitor;
import com.ali.selvera.core.SelveraLevel;

public class SelveraStatus {
    private SelveraStatus(){}

    /**
     * This uses the same calculator as GC dispatch, so polling here moves its last-call time and
     * can turn the next DANGEROUS reading into CRITICAL.
     */
    public static SelveraLevel getJavaLevel(){
          return MemoryMonitor.getInstance().getJavaCalculator().calculateLevel();
    }

    public static SelveraLevel getNativeLevel(){
        return MemoryMonitor.getInstance().getNativeCalculator().calculateLevel();
    }

    public static long getJavaFreeMemoryByte(){
        return MemoryMonitor.getInstance().getJavaCalculator().getFreeMemoryByte();
    }

    public static long getNativeFreeMemoryByte(){
        return MemoryMonitor.getInstance().getNativeCalculator().getFreeMemoryByte();
    }
}
