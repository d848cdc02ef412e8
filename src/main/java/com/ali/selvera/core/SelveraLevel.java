package com.ali.selvera.core;

/**
 * Low-memory levels, from no pressure to critical.
 */
public enum SelveraLevel {
    /**
     * Declared in rising pressure, so compareTo orders levels from NORMAL to CRITICAL.
     */
    NORMAL, HIGH, DANGEROUS, CRITICAL
}
