/*
 * One process-wide monitor fans each Android activity callback, page change, launch change and
 * integer event out to the listener lists filled by the add methods, and tracks the most recently
 * created or resumed activity. Page and event changes enter through the composite listeners handed
 * out by getPageListener and getEventListener, and launch changes enter through onLaunchChanged.
 * Recorded state lives in one concurrent key-value map: writers reach it through getPreferences
 * and readers through the read-only IAppPreferences view. The top activity and the lifecycle
 * fan-out only work once this object is registered with Android as activity lifecycle callbacks.
 */
package com.taobao.application.common.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.taobao.application.common.Apm;
import com.taobao.application.common.IApmEventListener;
import com.taobao.application.common.IAppPreferences;
import com.taobao.application.common.IApplicationMonitor;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the listeners, the top activity and the recorded state of the application, and runs
 * background work on its own looper.
 */
public class ApplicationMonitorImpl implements IApplicationMonitor, Application.ActivityLifecycleCallbacks {

    /**
     * Built when the class loads, so the background thread starts at the first use of the class.
     */
    private static final ApplicationMonitorImpl INSTANCE = new ApplicationMonitorImpl();

    /**
     * Copy-on-write lists let a listener add or remove listeners during dispatch: each loop walks
     * a snapshot, and the change shows from the next dispatch on.
     */
    private final List<Apm.OnActivityLifecycleCallbacks> lifecycleCallbacks = new CopyOnWriteArrayList<>();
    private final List<Apm.OnPageListener> pageListeners = new CopyOnWriteArrayList<>();
    private final List<Apm.OnAppLaunchListener> launchListeners = new CopyOnWriteArrayList<>();
    private final List<IApmEventListener> eventListeners = new CopyOnWriteArrayList<>();
    private final Preferences preferences = new Preferences();
    private final Handler asyncHandler;
    /**
     * Set on create and resume, and cleared on destroy only when the destroyed activity is still
     * this one; null before any activity exists and after the top one is destroyed.
     */
    private Activity topActivity;

    private final IApmEventListener eventListener = new IApmEventListener() {
        @Override
        public void onEvent(int event) {
            for (IApmEventListener listener : eventListeners) {
                listener.onEvent(event);
            }
        }
    };

    private final Apm.OnPageListener pageListener = new Apm.OnPageListener() {
        @Override
        public void onPageChanged(String pageName, int status, long timestamp) {
            for (Apm.OnPageListener listener : pageListeners) {
                listener.onPageChanged(pageName, status, timestamp);
            }
        }
    };

    /**
     * The thread is started before getLooper is called, because a HandlerThread returns null from
     * getLooper until it is running and otherwise waits for its looper.
     */
    private ApplicationMonitorImpl() {
        HandlerThread thread = new HandlerThread("APM-Async");
        thread.start();
        asyncHandler = new Handler(thread.getLooper());
    }

    public static ApplicationMonitorImpl getInstance() {
        return INSTANCE;
    }

    /**
     * Hands every event to all listeners added through addApmEventListener.
     */
    public IApmEventListener getEventListener() {
        return eventListener;
    }

    /**
     * Hands every page change to all listeners added through addPageListener.
     */
    public Apm.OnPageListener getPageListener() {
        return pageListener;
    }

    /**
     * Tells every listener added through addAppLaunchListener of a change of the launch.
     */
    public void onLaunchChanged(int launchType, int status) {
        for (Apm.OnAppLaunchListener listener : launchListeners) {
            listener.onLaunchChanged(launchType, status);
        }
    }

    /**
     * Gives the concrete type with put; outside readers get the same map through
     * getAppPreferences.
     */
    public Preferences getPreferences() {
        return preferences;
    }

    @Override
    public void addActivityLifecycle(Apm.OnActivityLifecycleCallbacks callbacks, boolean registerFirst) {
        if (registerFirst) {
            lifecycleCallbacks.add(0, callbacks);
        } else {
            lifecycleCallbacks.add(callbacks);
        }
    }

    @Override
    public void removeActivityLifecycle(Apm.OnActivityLifecycleCallbacks callbacks) {
        // Removes one matching entry; add does not check for duplicates, so a callback added twice
        // is still registered once after one removal.
        lifecycleCallbacks.remove(callbacks);
    }

    @Override
    public void addPageListener(Apm.OnPageListener listener) {
        pageListeners.add(listener);
    }

    @Override
    public void removePageListener(Apm.OnPageListener listener) {
        pageListeners.remove(listener);
    }

    @Override
    public void addAppLaunchListener(Apm.OnAppLaunchListener listener) {
        launchListeners.add(listener);
    }

    @Override
    public void removeAppLaunchListener(Apm.OnAppLaunchListener listener) {
        launchListeners.remove(listener);
    }

    @Override
    public void addApmEventListener(IApmEventListener listener) {
        eventListeners.add(listener);
    }

    @Override
    public void removeApmEventListener(IApmEventListener listener) {
        eventListeners.remove(listener);
    }

    @Override
    public IAppPreferences getAppPreferences() {
        return preferences;
    }

    @Override
    public Activity getTopActivity() {
        return topActivity;
    }

    @Override
    public Handler getAsyncHandler() {
        return asyncHandler;
    }

    @Override
    public Looper getAsyncLooper() {
        return asyncHandler.getLooper();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Creation makes the activity the top one even before it is resumed.
        topActivity = activity;
        for (Apm.OnActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
            callbacks.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (Apm.OnActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
            callbacks.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = activity;
        for (Apm.OnActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
            callbacks.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (Apm.OnActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
            callbacks.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (Apm.OnActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
            callbacks.onActivityStopped(activity);
        }
    }

    /**
     * Saved state is not forwarded to the lifecycle callbacks.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Destroying an older activity beneath the top one leaves topActivity as it is.
        if (topActivity == activity) {
            topActivity = null;
        }
        for (Apm.OnActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
            callbacks.onActivityDestroyed(activity);
        }
    }

    /**
     * Application state written by the monitor, read through {@link IAppPreferences}.
     */
    public static class Preferences implements IAppPreferences {

        /**
         * ConcurrentHashMap takes no null keys or values, so put with either throws
         * NullPointerException.
         */
        private final Map<String, Object> values = new ConcurrentHashMap<>();

        public void put(String key, Object value) {
            values.put(key, value);
        }

        @Override
        public boolean getBoolean(String key, boolean defaultValue) {
            Object value = values.get(key);
            // Only a stored Boolean counts; a value of any other type under the key yields the
            // default.
            return value instanceof Boolean ? (Boolean) value : defaultValue;
        }

        @Override
        public long getLong(String key, long defaultValue) {
            Object value = values.get(key);
            // Only a boxed Long counts: an Integer 5 put under the key reads back as the default,
            // not 5.
            return value instanceof Long ? (Long) value : defaultValue;
        }
    }
}
