/*
 * Holds shared executors on unbounded queues, so tasks queue in order rather than being rejected
 * when all threads are busy.
 */
package com.huawei.updatesdk.support.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPools {
    public static final ThreadPoolExecutor fixedPool = new ThreadPoolExecutor(2, 2, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue());
    public static final ThreadPoolExecutor burstPool = new ThreadPoolExecutor(2, 3, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue());
    /**
     * With no core threads, one worker starts on demand and exits after 10 idle seconds.
     */
    public static final ThreadPoolExecutor singleShortPool = new ThreadPoolExecutor(0, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue());
    public static final ThreadPoolExecutor singleLongPool = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue());
}
