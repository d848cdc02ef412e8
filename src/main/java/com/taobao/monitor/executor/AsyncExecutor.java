/*
 * Runs submitted tasks on one shared pool of three threads, and extra tasks wait in its queue.
 */
package com.taobao.monitor.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AsyncExecutor {

    private static Executor executor = Executors.newFixedThreadPool(3);

    public static void execute(Runnable runnable){
        executor.execute(runnable);
    }
}
