/*
 * Runs submitted tasks on one scheduled thread pool that the first execute call creates and stores
 * in a static field, so every instance shares it. Threads come from a factory that names them from
 * a global counter and sets the configured priority.
 */
package com.alibaba.motu.tbrest;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class RestSendExecutor {

    public static int threadPriority = Thread.MIN_PRIORITY;

    public static ScheduledExecutorService executor;

    public static final AtomicInteger threadCounter = new AtomicInteger();

    public Integer poolSize = 2;
    
    public synchronized void execute(Runnable command) {
        
        try {

                // Pool size and priority are read only here, so changing poolSize or
                // threadPriority after the pool exists has no effect.
                if (executor == null) {
                    executor = Executors.newScheduledThreadPool(poolSize,
                            new RestThreadFactory(threadPriority));
                }

                executor.submit(command);
               
        } catch (Throwable t){
            // Any failure, including a rejected submit, is printed and swallowed, so callers never
            // see an exception.
            t.printStackTrace();
        }
    }


    static class RestThreadFactory implements ThreadFactory {

        private int priority;
        
        public RestThreadFactory(int priority){
            this.priority = priority;
        }
        @Override
        public Thread newThread(Runnable r) {
        	
            // The counter is static, so names stay unique across factories, e.g. RestSend:0,
            // RestSend:1.
            int index = threadCounter.getAndIncrement();
            Thread t = new Thread(r, "RestSend:" + index);
            t.setPriority(this.priority);
            return t;
        }
    }


}
