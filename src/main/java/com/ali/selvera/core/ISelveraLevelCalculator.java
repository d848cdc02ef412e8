package com.ali.selvera.core;

/**
 * Computes a memory level and the free memory above the critical line.
 */
public interface ISelveraLevelCalculator {
    SelveraLevel calculateLevel();

    long getFreeMemoryByte();
}
