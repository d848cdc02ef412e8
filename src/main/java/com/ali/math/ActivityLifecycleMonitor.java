/*
 * Counts the Activities between onActivityStarted and onActivityStopped; the evaluator's CPU
 * tracking restarts when the count goes from zero to one and stops when it goes from one to zero,
 * and the other callbacks do nothing.
 */
package com.ali.math;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ali.evaluator.HADeviceEvaluator;

/**
 * Pauses CPU tracking while no Activity is started and resumes it when one starts again.
 */
public class ActivityLifecycleMonitor implements Application.ActivityLifecycleCallbacks {
    /**
     * Android calls these lifecycle callbacks on the main thread, and only they touch this count.
     */
    private int startedCount = 0;

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment tests the old value, so the first started Activity (0 to 1) restarts
        // tracking while a second one (1 to 2) does not.
        if (startedCount++ == 0) {
            HADeviceEvaluator.getInstance().restartCpuTracking();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedCount == 0) {
            HADeviceEvaluator.getInstance().stopCpuTracking();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
