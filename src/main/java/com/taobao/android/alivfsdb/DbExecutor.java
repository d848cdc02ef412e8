/*
 * Lazily creates one process-wide fixed thread pool, using double-checked locking on a volatile
 * field, to run database work; the scheduler submits its workers here, and the thread count can be
 * changed later.
 */
package com.taobao.android.alivfsdb;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public class DbExecutor {

    private ExecutorService executor;
    /**
     * Read by the constructor, so the pool starts with 3 threads unless changed afterwards.
     */
    private int threadCount = 3;

    private static volatile DbExecutor INSTANCE = null;

    private DbExecutor() {
        executor = Executors.newFixedThreadPool(threadCount);
    }

    public static DbExecutor getInstance() {
        if (INSTANCE == null) {
            synchronized (DbExecutor.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DbExecutor();
                }
            }
        }
        return INSTANCE;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    /**
     * Values below 1 are ignored. Only the core pool size changes, through a cast that relies on
     * newFixedThreadPool returning a ThreadPoolExecutor.
     */
    public void setThreadCount(int threadCount) {
        if (threadCount < 1) {
            return;
        }
        ((ThreadPoolExecutor)executor).setCorePoolSize(threadCount);
        this.threadCount = threadCount;
    }

    public int getThreadCount() {
        return threadCount;
    }
}
