/*
 * Each activity's window callback is wrapped at creation, so key and touch dispatches come back
 * here and stamp the interaction time. A counter of started activities drives the start and stop
 * of the monitor task.
 */
package com.taobao.monitor.impl.data.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.taobao.application.common.impl.ApplicationMonitorImpl;
import com.taobao.monitor.impl.trace.ActivityLifeCycleDispatcher;
import com.taobao.monitor.impl.util.SystemClockUtils;

import java.lang.reflect.Proxy;

/**
 * Runs the foreground task while at least one activity is started, and records the uptime of the
 * user's last touch or key in the application preferences ("lastInteractionTime").
 */
public class ActivityDataCollector implements ActivityLifeCycleDispatcher.IActivityLifeCycle,
        WindowCallbackProxy.DispatchEventListener {

    public static final String KEY_LAST_INTERACTION = "lastInteractionTime";

    private final ActivityMonitorTask monitorTask = new ActivityMonitorTask();

    /**
     * Activities started and not yet stopped.
     */
    private int startedCount = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState, long time) {
        Window window = activity.getWindow();
        // Skipped when the activity has no window or no callback to wrap.
        if (window != null && window.getCallback() != null) {
            // A dynamic proxy, built from WindowCallbackProxy with the old callback and this
            // object, replaces the window's callback.
            Window.Callback callback = (Window.Callback) Proxy.newProxyInstance(
                    Window.Callback.class.getClassLoader(), new Class[]{Window.Callback.class},
                    new WindowCallbackProxy(window.getCallback(), this));
            window.setCallback(callback);
        }
    }

    @Override
    public void onActivityStarted(Activity activity, long time) {
        // Only the move from 0 to 1 starts the task: A started (1, start), B started (2), A
        // stopped (1), B stopped (0, stop).
        if (startedCount++ == 0) {
            monitorTask.start();
        }
    }

    @Override
    public void onActivityResumed(Activity activity, long time) {
    }

    @Override
    public void onActivityPaused(Activity activity, long time) {
    }

    @Override
    public void onActivityStopped(Activity activity, long time) {
        // Only the fall to 0 stops it.
        if (--startedCount == 0) {
            monitorTask.stop();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity, long time) {
    }

    @Override
    public void dispatchKeyEvent(KeyEvent event) {
        // Each key or touch event overwrites the stored time, so only the latest interaction is
        // kept.
        ApplicationMonitorImpl.getInstance().getPreferences().put(KEY_LAST_INTERACTION, SystemClockUtils.uptimeMillis());
    }

    @Override
    public void dispatchTouchEvent(MotionEvent event) {
        ApplicationMonitorImpl.getInstance().getPreferences().put(KEY_LAST_INTERACTION, SystemClockUtils.uptimeMillis());
    }
}
