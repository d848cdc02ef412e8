package com.ali.selvera.gcdetector;

/**
 * Selvera watchDog: when this object is finalized, a GC is scheduled.
 */
public class GcFinalizer {
    /**
     * Not referenced in this class.
     */
    private static final String TAG = "GCDetector";

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Runs on the finalizer thread; only posts to the handler so the GC work itself happens on
        // the handler's thread.
        GcTrigger.scheduleGc();
    }

}
