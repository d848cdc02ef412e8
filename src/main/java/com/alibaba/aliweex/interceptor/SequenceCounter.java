/*
 * Hands out increasing int ids from 0; concurrent callers get distinct values through
 * getAndIncrement.
 */
package com.alibaba.aliweex.interceptor;

import java.util.concurrent.atomic.AtomicInteger;

public class SequenceCounter {

    private static final String TAG = "TrackManager";
    private static final AtomicInteger counter = new AtomicInteger(0);

    public static int nextId() {
        return counter.getAndIncrement();
    }
}
