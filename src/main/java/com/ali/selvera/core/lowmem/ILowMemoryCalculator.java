package com.ali.selvera.core.lowmem;

/**
 * Gives the system's low-memory line in bytes, or -1 when it can't be read.
 */
public interface ILowMemoryCalculator {
    /**
     * Check for -1 before comparing the value with free memory.
     */
    long getSystemLowMemoryValue();
}
