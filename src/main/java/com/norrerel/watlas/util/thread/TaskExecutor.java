/*
 * Runs tasks on one static cached thread pool: idle threads are reused, and a new one is started,
 * without limit, when all are busy.
 */
package com.norrerel.watlas.util.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared background executor of the framework.
 */
public class TaskExecutor {

    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static void execute(NewRunnable runnable) {
        executor.execute(runnable);
    }
}
