/*
 * Tracks an active period on a shared state recorder: start sets the running flag and active
 * state, emits event 1 and schedules two delayed checks on the application's async handler, while
 * stop clears both states, emits event 2 and removes those checks. A check changes anything only
 * if running is still true when it fires.
 */
package com.taobao.monitor.impl.data.activity;

import com.taobao.application.common.IApmEventListener;
import com.taobao.application.common.data.StateHelper;
import com.taobao.application.common.data.StateRecorder;
import com.taobao.application.common.impl.ApplicationMonitorImpl;

class ActivityMonitorTask {

    private final StateRecorder sampler = new StateRecorder();

    private final StateHelper helper = new StateHelper();

    private final IApmEventListener eventListener = ApplicationMonitorImpl.getInstance().getEventListener();
    /**
     * Read by both delayed runnables, so a check that fires after stop does nothing.
     */
    private boolean running = false;

    // Marks the long-running state once the task is still running after the long delay
    private final Runnable longDelayTask = new Runnable() {
        @Override
        public void run() {
            if (running) {
                sampler.setLongActive(true);
            }
        }
    };

    // Reports event 50 once the task is still running after the short delay
    private final Runnable shortDelayTask = new Runnable() {
        @Override
        public void run() {
            if (running) {
                eventListener.onEvent(50);
            }
        }
    };

    /**
     * Milliseconds, as postDelayed takes them: 300000 ms is five minutes after start.
     */
    private static final long longDelay = 300000;

    /**
     * 10000 ms, so event 50 fires ten seconds after start unless stop runs first.
     */
    private static final long shortDelay = 10000;

    void stop() {
        running = false;
        sampler.setActive(false);
        sampler.setLongActive(false);
        eventListener.onEvent(2);
        // Removing pending checks keeps a quick stop-then-start from letting the old check fire
        // early under the new run.
        ApplicationMonitorImpl.getInstance().getAsyncHandler().removeCallbacks(longDelayTask);
        ApplicationMonitorImpl.getInstance().getAsyncHandler().removeCallbacks(shortDelayTask);
    }

    void start() {
        running = true;
        sampler.setActive(true);
        eventListener.onEvent(1);
        ApplicationMonitorImpl.getInstance().getAsyncHandler().postDelayed(longDelayTask, longDelay);
        ApplicationMonitorImpl.getInstance().getAsyncHandler().postDelayed(shortDelayTask, shortDelay);
    }
}
