/*
 * Forwards each FragmentManager lifecycle callback to the registered IFragmentLifeCycle listeners.
 * It drops the manager and the context, bundle or view arguments, and adds one uptime reading per
 * callback that all listeners share. The activity dispatcher registers a single instance
 * recursively on every FragmentActivity's support fragment manager. That one instance therefore
 * receives events from many managers and nested fragments, and passes on only the fragment to tell
 * them apart. Listeners live in a copy-on-write list, so one added during a dispatch is first
 * called on the next callback.
 */
package com.taobao.monitor.impl.trace;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.taobao.monitor.impl.util.SystemClockUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands a FragmentManager's callbacks, stamped with the uptime, to every listener.
 */
public class FragmentLifecycleDispatcher extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * Each method takes the fragment and the uptime read when the FragmentManager callback entered
     * the dispatcher; listeners are called in the order they were added.
     */
    public interface IFragmentLifeCycle {
        void onFragmentPreAttached(Fragment fragment, long timestamp);

        void onFragmentAttached(Fragment fragment, long timestamp);

        void onFragmentPreCreated(Fragment fragment, long timestamp);

        void onFragmentCreated(Fragment fragment, long timestamp);

        void onFragmentActivityCreated(Fragment fragment, long timestamp);

        void onFragmentViewCreated(Fragment fragment, long timestamp);

        void onFragmentStarted(Fragment fragment, long timestamp);

        void onFragmentResumed(Fragment fragment, long timestamp);

        void onFragmentPaused(Fragment fragment, long timestamp);

        void onFragmentStopped(Fragment fragment, long timestamp);

        void onFragmentSaveInstanceState(Fragment fragment, long timestamp);

        void onFragmentViewDestroyed(Fragment fragment, long timestamp);

        void onFragmentDestroyed(Fragment fragment, long timestamp);

        void onFragmentDetached(Fragment fragment, long timestamp);
    }

    /**
     * There is no remove method, so a listener once added is called for as long as this dispatcher
     * stays registered.
     */
    private final List<IFragmentLifeCycle> listeners = new CopyOnWriteArrayList<>();

    public void addListener(IFragmentLifeCycle listener) {
        listeners.add(listener);
    }

    /**
     * Fires before the fragment is attached to its host; the context argument is not passed on.
     */
    @Override
    public void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context) {
        // A single reading per callback, so every listener sees the same time even when an earlier
        // listener is slow.
        long time = SystemClockUtils.uptimeMillis();
        for (IFragmentLifeCycle listener : listeners) {
            listener.onFragmentPreAttached(f, time);
        }
    }

    /**
     * Fires after attachment; together with the pre-attached event it brackets the attach step.
     */
    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        long time = SystemClockUtils.uptimeMillis();
        for (IFragmentLifeCycle listener : listeners) {
            listener.onFragmentAttached(f, time);
        }
    }

    /**
     * Fires before the fragment's create runs. The saved state is dropped, so listeners cannot
     * tell a restore from a fresh create.
     */
    @Override
    public void onFragmentPreCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        long time = SystemClockUtils.uptimeMillis();
        for (IFragmentLifeCycle listener : listeners) {
            listener.onFragmentPreCreated(f, time);
        }
    }

    /**
     * Fires after the fragment's create has run.
     */
    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        long time = SystemClockUtils.uptimeMillis();
        for (IFragmentLifeCycle listener : listeners) {
            listener.onFragmentCreated(f, time);
        }
    }

    /**
     * Reports that the host activity finished its own create, as seen from this fragment.
     */
    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        long time = SystemClockUtils.uptimeMillis();
        for (IFragmentLifeCycle listener : listeners) {
            listener.onFragmentActivityCreated(f, time);
        }
    }

    /**
     * The created view v is not passed on; listeners can only reach it through the fragment
     * itself.
     */
    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        long time = SystemClockUtils.uptimeMillis();
        for (IFragmentLifeCycle listener : listeners) {
            listener.onFragmentViewCreated(f, time);
        }
    }

    /**
     * Opens the started span that the stopped callback below closes.
     */
    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        long time = SystemClockUtils.uptimeMillis();
        for (IFragmentLifeCycle listener : listeners) {
            listener.onFragmentStarted(f, time);
        }
    }

    /**
     * Marks the fragment resumed; the paused callback closes the resumed span.
     */
    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        long time = SystemClockUtils.uptimeMillis();
        for (IFragmentLifeCycle listener : listeners) {
            listener.onFragmentResumed(f, time);
        }
    }

    /**
     * Forwarded with its own uptime reading, separate from the resumed one.
     */
    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        long time = SystemClockUtils.uptimeMillis();
        for (IFragmentLifeCycle listener : listeners) {
            listener.onFragmentPaused(f, time);
        }
    }

    /**
     * Closes the started span opened by the started callback.
     */
    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        long time = SystemClockUtils.uptimeMillis();
        for (IFragmentLifeCycle listener : listeners) {
            listener.onFragmentStopped(f, time);
        }
    }

    /**
     * Forwarded here, unlike the activity dispatcher, which ignores save-state; the outState
     * bundle is dropped.
     */
    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
        long time = SystemClockUtils.uptimeMillis();
        for (IFragmentLifeCycle listener : listeners) {
            listener.onFragmentSaveInstanceState(f, time);
        }
    }

    /**
     * Fires when the fragment's view is torn down, which can happen while the fragment itself
     * lives on.
     */
    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        long time = SystemClockUtils.uptimeMillis();
        for (IFragmentLifeCycle listener : listeners) {
            listener.onFragmentViewDestroyed(f, time);
        }
    }

    /**
     * Fires after the fragment's destroy has run.
     */
    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        long time = SystemClockUtils.uptimeMillis();
        for (IFragmentLifeCycle listener : listeners) {
            listener.onFragmentDestroyed(f, time);
        }
    }

    /**
     * The last callback for a fragment; after it, this dispatcher gets no more events for that
     * instance.
     */
    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        long time = SystemClockUtils.uptimeMillis();
        for (IFragmentLifeCycle listener : listeners) {
            listener.onFragmentDetached(f, time);
        }
    }
}
