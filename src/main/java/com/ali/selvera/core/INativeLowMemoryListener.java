package com.ali.selvera.core;

/**
 * Receives the native (system) memory level after a poll.
 */
public interface INativeLowMemoryListener {
    void onNativeLowMemory(SelveraLevel level);
}
