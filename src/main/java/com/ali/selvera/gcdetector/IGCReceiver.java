package com.ali.selvera.gcdetector;

/**
 * Called after a GC has been detected.
 */
public interface IGCReceiver {
    void gc();
}
