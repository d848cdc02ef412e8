/*
 * Turns activity lifecycle callbacks into per-activity page load tracking and pop tracking. A load
 * processor is made on create, kept in a map and fed each later callback until destroy removes it.
 * Starts and stops keep a count of started activities and the last activity seen. Starting any
 * activity other than that one opens a pop processor, and that activity's stop closes and drops
 * it; no config check is made before opening it.
 */
package com.taobao.monitor.impl.processor.pageload;

import android.app.Activity;
import android.os.Bundle;

import com.taobao.monitor.impl.processor.IProcessorFactory;
import com.taobao.monitor.impl.trace.ActivityLifeCycleDispatcher;

import java.util.HashMap;
import java.util.Map;

public class PageModelLifecycle implements ActivityLifeCycleDispatcher.IActivityLifeCycle {

    private Map<Activity, IPageLoadLifeCycle> activityLoadCycles = new HashMap<>();

    private Map<Activity, IPopLifeCycle> activityPopCycles = new HashMap<>();

    /**
     * Set on create and on every start, and cleared when the started count reaches zero or when
     * this activity is destroyed.
     */
    private Activity currentActivity = null;

    private int activityCount = 0;

    private final IProcessorFactory<PageLoadProcessor> loadProcessorFactory = new PageLoadProcessorFactory();

    private final IProcessorFactory<PagePopProcessor> popProcessorFactory = new PagePopProcessorFactory();

    public PageModelLifecycle() {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState, long timestamp) {
        PageLoadProcessor loadLifeCycle = loadProcessorFactory.createProcessor();
        if (loadLifeCycle != null) {
            activityLoadCycles.put(activity, loadLifeCycle);
            loadLifeCycle.onActivityCreated(activity, savedInstanceState, timestamp);
        }

        // Set even when no load processor was made, so an activity's first start after its own
        // create opens no pop processor.
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity, long timestamp) {
        // Counted before the lookup, so activities without a load processor still count as
        // started.
        activityCount++;

        IPageLoadLifeCycle loadLifeCycle = activityLoadCycles.get(activity);
        if (loadLifeCycle != null) {
            loadLifeCycle.onActivityStarted(activity, timestamp);
        }

        // Example: A is created and started (current A), then B is created and started (current
        // B). If A starts again while current is still B, A gets a pop processor.
        if (currentActivity != activity) {
            // 这里表示切到另一个页面了
            IPopLifeCycle popLifeCycle = popProcessorFactory.createProcessor();
            if (popLifeCycle != null) {
                popLifeCycle.onActivityStarted(activity);
                activityPopCycles.put(activity, popLifeCycle);
            }
        }

        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity, long timestamp) {
        IPageLoadLifeCycle loadLifeCycle = activityLoadCycles.get(activity);
        if (loadLifeCycle != null) {
            loadLifeCycle.onActivityResumed(activity, timestamp);
        }
    }

    @Override
    public void onActivityPaused(Activity activity, long timestamp) {
        IPageLoadLifeCycle loadLifeCycle = activityLoadCycles.get(activity);
        if (loadLifeCycle != null) {
            loadLifeCycle.onActivityPaused(activity, timestamp);
        }
    }

    @Override
    public void onActivityStopped(Activity activity, long timestamp) {
        activityCount--;

        IPageLoadLifeCycle loadLifeCycle = activityLoadCycles.get(activity);
        if (loadLifeCycle != null) {
            loadLifeCycle.onActivityStopped(activity, timestamp);
        }

        IPopLifeCycle popLifeCycle = activityPopCycles.get(activity);
        if (popLifeCycle != null) {
            popLifeCycle.onActivityStopped(activity);
            activityPopCycles.remove(activity);
        }

        // Once nothing is started, the next start of any activity, even the same one, opens a pop
        // processor.
        if (activityCount == 0) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity, long timestamp) {
        IPageLoadLifeCycle loadLifeCycle = activityLoadCycles.get(activity);
        if (loadLifeCycle != null) {
            loadLifeCycle.onActivityDestroyed(activity, timestamp);
        }
        // Removed even when no processor was stored, so the map no longer holds the destroyed
        // activity.
        activityLoadCycles.remove(activity);

        // Only the destroyed activity is cleared, and a different current activity is kept.
        if (activity == currentActivity) {
            currentActivity = null;
        }
    }

    /**
     * One instance serves one activity from create to destroy.
     */
    public interface IPageLoadLifeCycle {
        void onActivityCreated(Activity activity, Bundle savedInstanceState, long timestamp);

        void onActivityDestroyed(Activity activity, long timestamp);

        void onActivityPaused(Activity activity, long timestamp);

        void onActivityResumed(Activity activity, long timestamp);

        void onActivityStarted(Activity activity, long timestamp);

        void onActivityStopped(Activity activity, long timestamp);
    }

    /**
     * Gets only the start that opened it and the matching stop, with no timestamps.
     */
    public interface IPopLifeCycle {
        void onActivityStarted(Activity activity);

        void onActivityStopped(Activity activity);
    }
}
