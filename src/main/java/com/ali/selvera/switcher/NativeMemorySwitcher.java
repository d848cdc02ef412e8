/*
 * Polls native memory on the SelveraContext handler. Open registers with NativeLowMemoryDispatcher
 * and posts itself after the current interval, and each run calls MemoryMonitor.nativeMemory() and
 * then reposts itself. Level callbacks change the interval used by the next repost, so the polling
 * rate follows the reported level. Close clears the flag, so the next queued run neither polls nor
 * reposts.
 */
package com.ali.selvera.switcher;

import com.ali.selvera.context.SelveraContext;
import com.ali.selvera.core.INativeLowMemoryListener;
import com.ali.selvera.core.MemoryMonitor;
import com.ali.selvera.core.NativeLowMemoryDispatcher;
import com.ali.selvera.core.SelveraLevel;

/**
 * Listen to and process Linux native memory monitoring.
 * Active repeat scheme.
 */
public class NativeMemorySwitcher implements INativeLowMemoryListener, ISelveraSwitcher , Runnable{
    /**
     * Static, so it is shared by every instance: once any instance has opened, open on another one
     * does nothing until close.
     */
    public static volatile boolean enabled;
    private static final long NORMAL_INTERVAL = 3000;
    private static final long DEFAULT_INTERVAL = 30000;   //default polling time: 30s
    private static final long HIGH_INTERVAL = 500;
    private static final long DANGEROUS_INTERVAL = 100;
    private static final long CRITICAL_INTERVAL = 10;
    /**
     * Starts at 30 s and is changed only by onNativeLowMemory; a new value applies from the next
     * repost, not to a run already queued.
     */
    private long pollIntervalMs = DEFAULT_INTERVAL;

    @Override
    public void open(){
        if(!enabled) {
            enabled = true;
            NativeLowMemoryDispatcher.getInstance().addListener(this);
            // trigger first poll
            SelveraContext.getInstance().getHandler().postDelayed(this, pollIntervalMs);
        }
    }

    @Override
    public void close(){
        enabled = false;
        NativeLowMemoryDispatcher.getInstance().removeListener(this);
    }

    @Override
    public void run(){
        if(enabled){
            // Removes any other queued copy of this runnable so only one polling chain remains.
            SelveraContext.getInstance().getHandler().removeCallbacks(this);
            MemoryMonitor.getInstance().nativeMemory();
            SelveraContext.getInstance().getHandler().postDelayed(this, pollIntervalMs);
        }
    }

    @Override
    public void onNativeLowMemory(SelveraLevel level) {
        if (level == SelveraLevel.NORMAL){
            pollIntervalMs = NORMAL_INTERVAL;
        } else if (level == SelveraLevel.HIGH) {
            pollIntervalMs = HIGH_INTERVAL;
        } else if (level == SelveraLevel.DANGEROUS) {
            pollIntervalMs = DANGEROUS_INTERVAL;
        } else if (level == SelveraLevel.CRITICAL) {
            pollIntervalMs = CRITICAL_INTERVAL;
        } else {
            // An unlisted level, including null, falls back to the 3 s interval.
            pollIntervalMs = NORMAL_INTERVAL;
        }
    }
}
