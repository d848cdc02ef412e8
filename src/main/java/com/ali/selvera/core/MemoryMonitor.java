/*
 * Receives memory events. A GC notification grades the Java heap and a native-memory notification
 * grades native memory, each with its own long-lived calculator. The level goes to the matching
 * dispatcher unfiltered, NORMAL included, and the listeners decide what to do with it.
 */
package com.ali.selvera.core;

import com.ali.selvera.gcdetector.IGCReceiver;

/**
 * 监控内存状态，持有Java和Native两个水位计算器：
 * GC或Native内存事件发生时计算对应水位并分发
 */
public class MemoryMonitor implements INativeMemoryReceiver, IGCReceiver {
    private final ISelveraLevelCalculator javaCalculator;
    private final ISelveraLevelCalculator nativeCalculator;
    private volatile boolean mIsMonitoring = false;

    private MemoryMonitor() {
        javaCalculator = new JavaLevelCalculator();
        nativeCalculator = new NativeLevelCalculator();
    }

    public static MemoryMonitor getInstance() {
        return Holder.instance;
    }

    public ISelveraLevelCalculator getJavaCalculator(){
        return  javaCalculator;
    }

    public ISelveraLevelCalculator getNativeCalculator(){
        return  nativeCalculator;
    }

    @Override
    public void gc() {
        // The level is computed on the calling thread; only its delivery to listeners is posted to
        // the handler thread.
        JavaLowMemoryDispatcher.getInstance().onJavaLowMemory(javaCalculator.calculateLevel());
    }

    @Override
    public void nativeMemory() {
        NativeLowMemoryDispatcher.getInstance().onNativeLowMemory(nativeCalculator.calculateLevel());
    }

    public void startMonitoring() {
        mIsMonitoring = true;
    }

    public void stopMonitoring() {
        mIsMonitoring = false;
    }

    private static class Holder {
        private final static MemoryMonitor instance = new MemoryMonitor();
    }
}
