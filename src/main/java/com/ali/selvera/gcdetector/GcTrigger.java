/*
 * Posts a single shared runnable to the SelveraContext handler, which calls MemoryMonitor.gc()
 * when the handler runs it.
 */
package com.ali.selvera.gcdetector;

import com.ali.selvera.context.SelveraContext;
import com.ali.selvera.core.MemoryMonitor;

/**
 * GC trigger
 */
class GcTrigger {
    private static GcRunnable gcRunnable = new GcRunnable();

    /**
     * Schedule GC
     */
    static void scheduleGc() {
        SelveraContext.getInstance().getHandler().post(gcRunnable);
    }

    private static class GcRunnable implements Runnable {
        @Override
        public void run() {
            // Drops copies still queued by repeated scheduleGc calls, so a burst of requests
            // yields one gc.
            SelveraContext.getInstance().getHandler().removeCallbacks(gcRunnable);
            MemoryMonitor.getInstance().gc();
        }
    }

}
