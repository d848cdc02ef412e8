package com.ali.ha.fulltrace;

/**
 * A trace event: when it happened and which kind it is.
 */
public interface IReportEvent {
    /**
     * Compare only with times from the same clock, such as MonotonicClock.currentTime.
     */
    long getTime();

    short getType();
}
