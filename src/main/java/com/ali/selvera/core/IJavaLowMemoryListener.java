package com.ali.selvera.core;

/**
 * Receives the Java heap level after a GC check.
 */
public interface IJavaLowMemoryListener {
    void onJavaLowMemory(SelveraLevel level);
}
