package com.ali.selvera.core;

/**
 * Called when the native memory level should be checked.
 */
public interface INativeMemoryReceiver {
    void nativeMemory();
}
