/*
 * Lazily created singleton that wraps a five-thread ThreadPoolExecutor with an unbounded queue;
 * core and maximum sizes are equal, so it keeps five threads once they have started and queues any
 * further tasks. The constructor is public, so more instances can be made outside getInstance.
 */
package com.taobao.android.alivfsdb;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DbThreadPool {
    private int poolSize = 5;
    private ThreadPoolExecutor executor;

    private static volatile DbThreadPool INSTANCE = null;

    public DbThreadPool() {
        executor = new ThreadPoolExecutor(
                poolSize, poolSize,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>()
        );
    }

    public static DbThreadPool getInstance() {
        if (INSTANCE == null) {
            synchronized (DbThreadPool.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DbThreadPool();
                }
            }
        }
        return INSTANCE;
    }

    public ThreadPoolExecutor getExecutor() {
        return executor;
    }
}
