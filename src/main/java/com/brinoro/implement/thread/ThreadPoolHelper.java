/*
 * Lazily builds one shared pool (2 core threads, up to 4, 30-second keep-alive, 128 queued tasks)
 * whose threads run at background priority, and submits work to it. getExecutor creates the pool
 * once under a class lock and returns the same instance afterwards. createExecutor chooses the
 * queue, and PriorityThreadFactory names each thread and sets its priority when it starts.
 */
package com.brinoro.implement.thread;

import android.os.Build;
import android.os.Process;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池辅助类
 */
public class ThreadPoolHelper {
    /** 线程优先级为 BACKGROUND */
    private static int threadPriority = Process.THREAD_PRIORITY_BACKGROUND;

    /**
     * volatile so the double-checked creation in getExecutor publishes a fully built pool to other
     * threads.
     */
    private static volatile ThreadPoolExecutor executor;

    public static ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            synchronized (ThreadPoolHelper.class) {
                // Checked again under the lock so two racing callers cannot both create a pool.
                if (executor == null) {
                    executor = createExecutor(2, 4,
                            30, 128,
                            new PriorityThreadFactory(threadPriority));
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
                        // Lets the core threads also exit after 30 idle seconds.
                        executor.allowCoreThreadTimeOut(true);
                    }
                }
            }
        }
        return executor;
    }

    public static Future<?> submitTask(Runnable command) {
        Future<?> future = null;
        try {
            // With the default abort policy, a task arriving when 4 threads are busy and 128 are
            // queued is rejected; the exception is dropped and null is returned.
            future = getExecutor().submit(command);
        } catch (Throwable e) {
        }
        return future;
    }

    public static ThreadPoolExecutor createExecutor(int corePoolSize, int maximumPoolSize,
                                                    int keepAliveSeconds, int queueCapacity, ThreadFactory threadFactory) {
        BlockingQueue<Runnable> queue;
        // A capacity of zero or less gives an unbounded queue, so the pool never grows past its
        // core size.
        if (queueCapacity > 0) {
            //先进先出有界队列
            queue = new LinkedBlockingQueue<Runnable>(queueCapacity);
        } else {
            queue = new LinkedBlockingQueue<Runnable>();
        }
        return new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                keepAliveSeconds, TimeUnit.SECONDS,
                queue, threadFactory);
    }

    private static class PriorityThreadFactory implements ThreadFactory {
        //线程优先级
        private int priority = Process.THREAD_PRIORITY_BACKGROUND;
        private final AtomicInteger threadCounter = new AtomicInteger();

        public PriorityThreadFactory(int priority) {
            this.priority = priority;
        }

        @Override
        public Thread newThread(Runnable r) {
            final int counter = threadCounter.getAndIncrement();
            return new Thread(r, "aus work thread:" + counter) {
                @Override
                public void run() {
                    // Set here because setThreadPriority affects the calling thread, which is only
                    // the new thread once run starts.
                    Process.setThreadPriority(priority);
                    super.run();
                }
            };
        }
    }
}
