/*
 * Fans the platform's activity lifecycle callbacks out to the registered IActivityLifeCycle
 * listeners. It reads the uptime once per callback, so every listener gets the same timestamp for
 * that event. On create it registers the fragment dispatcher recursively with each
 * FragmentActivity's support fragment manager, and on destroy it unregisters it, so fragment
 * events flow only while their activity exists. Listeners sit in a copy-on-write list, so adding
 * or removing one during a dispatch leaves the loop in progress unchanged. Saving instance state
 * is not forwarded.
 */
package com.taobao.monitor.impl.trace;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.taobao.monitor.impl.util.SystemClockUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the application's activity callbacks, stamped with the uptime, to every listener, and
 * hooks the fragment dispatcher into each FragmentActivity.
 */
public class ActivityLifeCycleDispatcher implements Application.ActivityLifecycleCallbacks {

    /**
     * Mirrors the platform callbacks minus save-state, with each method given the uptime the
     * dispatcher read on entry.
     */
    public interface IActivityLifeCycle {
        void onActivityCreated(Activity activity, Bundle savedInstanceState, long time);

        void onActivityStarted(Activity activity, long time);

        void onActivityResumed(Activity activity, long time);

        void onActivityPaused(Activity activity, long time);

        void onActivityStopped(Activity activity, long time);

        void onActivityDestroyed(Activity activity, long time);
    }

    /**
     * Copy-on-write: each loop walks a snapshot. The same listener added twice is called twice,
     * and remove drops only its first occurrence.
     */
    private final List<IActivityLifeCycle> listeners = new CopyOnWriteArrayList<>();

    private final FragmentLifecycleDispatcher fragmentDispatcher;

    /**
     * A null fragment dispatcher is allowed; then no fragment callbacks are registered at all.
     */
    public ActivityLifeCycleDispatcher(FragmentLifecycleDispatcher fragmentDispatcher) {
        this.fragmentDispatcher = fragmentDispatcher;
    }

    public void addListener(IActivityLifeCycle listener) {
        listeners.add(listener);
    }

    public void removeListener(IActivityLifeCycle listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Read before the fragment registration and the loop, so the time marks the callback's
        // entry rather than when a given listener runs.
        long time = SystemClockUtils.uptimeMillis();
        // The true argument makes the registration recursive, so child fragment managers of nested
        // fragments report to the same dispatcher.
        if (fragmentDispatcher != null && activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(fragmentDispatcher, true);
        }
        for (IActivityLifeCycle listener : listeners) {
            listener.onActivityCreated(activity, savedInstanceState, time);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        long time = SystemClockUtils.uptimeMillis();
        for (IActivityLifeCycle listener : listeners) {
            listener.onActivityStarted(activity, time);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long time = SystemClockUtils.uptimeMillis();
        for (IActivityLifeCycle listener : listeners) {
            listener.onActivityResumed(activity, time);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long time = SystemClockUtils.uptimeMillis();
        for (IActivityLifeCycle listener : listeners) {
            listener.onActivityPaused(activity, time);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long time = SystemClockUtils.uptimeMillis();
        for (IActivityLifeCycle listener : listeners) {
            listener.onActivityStopped(activity, time);
        }
    }

    /**
     * Nothing is forwarded, because IActivityLifeCycle has no save-state method.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long time = SystemClockUtils.uptimeMillis();
        // Unregisters with the same instance it registered in onActivityCreated, so a destroyed
        // activity's fragments stop reporting.
        if (fragmentDispatcher != null && activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .unregisterFragmentLifecycleCallbacks(fragmentDispatcher);
        }
        // Listeners still get the destroy event after the fragment callbacks are removed.
        for (IActivityLifeCycle listener : listeners) {
            listener.onActivityDestroyed(activity, time);
        }
    }
}
