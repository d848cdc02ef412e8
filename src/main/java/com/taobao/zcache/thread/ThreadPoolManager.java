/*
 * Runs submitted tasks one at a time, in submission order, on a lazily created single-thread pool,
 * and lends one lazily allocated shared byte buffer whose in-use flag callers must set themselves.
 */
package com.taobao.zcache.thread;

import com.taobao.zcachecorewrapper.log.ZCacheLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {
    private static ThreadPoolManager instance;
    private static final int THREAD_COUNT = 1;
    private static ExecutorService executor;

    /**
     * Read when a DataBuffer is built, so a change affects only later buffers; default is 4096
     * bytes.
     */
    public static int bufferSize = 4 * 1024;
    private DataBuffer buffer = null;

    public static class DataBuffer {
        public byte[] data = null;
        private boolean inUse = false;

        DataBuffer() {
            data = new byte[bufferSize];
        }

        public boolean isInUse() {
            return inUse;
        }

        public void setInUse(boolean inUse) {
            this.inUse = inUse;
        }
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable executeSingle) {
        if (executor == null) {
            // Created before the null check, so even a null task starts the pool.
            executor = Executors.newFixedThreadPool(THREAD_COUNT);
        }
        if (executeSingle == null) {
            ZCacheLog.warn("ZCacheThreadPool", "executeSingle is null.");
            return;
        }
        executor.execute(executeSingle);
    }

    public DataBuffer getBuffer() {
        if (buffer == null) {
            buffer = new DataBuffer();
        }
        return buffer;
    }

    /**
     * Drops the array and the reference, so the next getBuffer allocates a fresh array.
     */
    public void releaseBuffer() {
        if (buffer != null) {
            buffer.data = null;
            buffer.inUse = false;
            buffer = null;
        }
    }
}
