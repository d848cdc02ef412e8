/*
 * Grades Java heap pressure from how much the runtime can still allocate, against three thresholds
 * that start at 5, 10 and 20 MB and shrink for small heaps. It keeps the time of its previous
 * call, because two calls close together inside the dangerous band escalate to CRITICAL.
 */
package com.ali.selvera.core;

import android.os.SystemClock;

/**
 * calculate Java memory level.
 */
public class JavaLevelCalculator implements ISelveraLevelCalculator {

    // 默认 critical - 5M ；dangerous - 10M ; high-20M
    private static long criticalBytes = 5 * 1024 * 1024;
    private static long dangerousBytes = 10 * 1024 * 1024;
    private static long highBytes = 20 * 1024 * 1024;
    private long lastCalculatedTime = -1;
    private static final String TAG = "JavaSelveraLevelCalculator";

    static {
        // Each threshold becomes the smaller of its default and a share of the heap limit. With a
        // 128 MB limit, critical is about 2.56 MB, dangerous 6.4 MB and high about 10.24 MB; from
        // 256 MB up, the defaults stay.
        long maxMemory = Runtime.getRuntime().maxMemory();
        if (maxMemory > 0) {
            criticalBytes = Math.min(criticalBytes, 2 * maxMemory / 100);
            dangerousBytes = Math.min(dangerousBytes, 5 * maxMemory / 100);
            highBytes = Math.min(highBytes,  8 * maxMemory / 100);
        }
    }

    @Override
    public SelveraLevel calculateLevel() {
        long nowTime = SystemClock.uptimeMillis();
        long lastTime = lastCalculatedTime;
        // The time is stored before the level is known, so every call, whatever its result, starts
        // the 10 ms window for the next one.
        lastCalculatedTime = nowTime;
        long availableMemory = getAvailableMemory();

        if (availableMemory <= 0) {
            return SelveraLevel.NORMAL;
        } else if(availableMemory < criticalBytes) {
            return SelveraLevel.CRITICAL;
        } else if (availableMemory < dangerousBytes) {
            // 低于dangerousBytes水位，且距上次计算小于10ms，也认为是CRITICAL水位
            if ((nowTime - lastTime) < 10) {
                return SelveraLevel.CRITICAL;
            }
            return SelveraLevel.DANGEROUS;
        } else if (availableMemory < highBytes){
            return SelveraLevel.HIGH;
        } else {
            return SelveraLevel.NORMAL;
        }
    }

    @Override
    public long getFreeMemoryByte() {
        return getAvailableMemory()-criticalBytes;
    }

    /**
     *   获取最大可用虚拟机内存
     * */
    private long getMaxMemory() {
        return Runtime.getRuntime().maxMemory();
    }

    private long getTotalMemory() {
        return Runtime.getRuntime().totalMemory();
    }

    private long getAvailableMemory() {
        // This is the room the heap may still grow by plus the unused space in the current heap:
        // max 256 MB, total 100 MB and free 10 MB give 166 MB.
        return Runtime.getRuntime().maxMemory() - Runtime.getRuntime().totalMemory() + Runtime.getRuntime().freeMemory();
    }
}
