/*
 * Turns fragment lifecycle callbacks into per-fragment load tracking and pop tracking. At
 * pre-attach a new load processor is made for the fragment and stored in a map. Every later
 * callback looks that processor up and forwards the event, and detach drops the entry. Start and
 * stop callbacks also keep a count of started fragments and the last fragment seen. A pop
 * processor is opened when a fragment starts that is not the last one seen and the pop config
 * accepts it, and it is closed and dropped when that fragment stops.
 */
package com.taobao.monitor.impl.processor.fragmentload;

import androidx.fragment.app.Fragment;

import com.taobao.monitor.impl.data.FragmentNameRecorder;
import com.taobao.monitor.impl.processor.IProcessorFactory;
import com.taobao.monitor.impl.trace.FragmentLifecycleDispatcher;

import java.util.HashMap;
import java.util.Map;

public class FragmentModelLifecycle implements FragmentLifecycleDispatcher.IFragmentLifeCycle {

    // 用来保存 Fragment 对应的生命周期处理者
    private Map<Fragment, IFragmentLoadLifeCycle> fragmentLoadCycles = new HashMap<Fragment, IFragmentLoadLifeCycle>();

    /**
     * Holds a pop processor only from a qualifying start to the matching stop of the same
     * fragment, while the load map above is filled only at pre-attach and emptied only at detach.
     */
    private Map<Fragment, IFragmentPopLifeCycle> fragmentPopCycles = new HashMap<>();

    // 当前处于可见状态的 Fragment
    private Fragment currentFragment;

    // 处于可见状态的 Fragment 数量
    private int fragmentCount = 0;

    /**
     * Either factory may return null, and each caller checks for that before storing or calling
     * the result.
     */
    private final IProcessorFactory<FragmentLoadProcessor> loadProcessorFactory = new FragmentLoadProcessorFactory();

    private final IProcessorFactory<FragmentPopProcessor> popProcessorFactory = new FragmentPopProcessorFactory();

    public FragmentModelLifecycle() {

    }

    @Override
    public void onFragmentPreAttached(Fragment fragment, long timeStamp) {
        // The class name is recorded for every fragment, before and regardless of whether a
        // processor can be made.
        FragmentNameRecorder.instance.record(fragment.getClass()
                .getName());
        // A null processor means this fragment is not tracked: nothing is stored, the current
        // fragment is left unchanged, and every later load callback for it does nothing.
        IFragmentLoadLifeCycle lifeCycle = loadProcessorFactory.createProcessor();
        if (lifeCycle != null) {
            fragmentLoadCycles.put(fragment, lifeCycle);
            lifeCycle.onFragmentPreAttached(fragment, timeStamp);
            // Marking it current here means its own first start finds it equal and opens no pop
            // processor.
            currentFragment = fragment;
        }
    }

    @Override
    public void onFragmentAttached(Fragment fragment, long timestamp) {
        // As in the other forwarding callbacks, a missing entry (no processor at pre-attach, or
        // already detached) makes this a no-op.
        IFragmentLoadLifeCycle lifeCycle = fragmentLoadCycles.get(fragment);
        if (lifeCycle != null) {
            lifeCycle.onFragmentAttached(fragment, timestamp);
        }
    }

    @Override
    public void onFragmentPreCreated(Fragment fragment, long timeStamp) {
        IFragmentLoadLifeCycle lifeCycle = fragmentLoadCycles.get(fragment);
        if (lifeCycle != null) {
            lifeCycle.onFragmentPreCreated(fragment, timeStamp);
        }
    }

    @Override
    public void onFragmentCreated(Fragment fragment, long timestamp) {
        IFragmentLoadLifeCycle lifeCycle = fragmentLoadCycles.get(fragment);
        if (lifeCycle != null) {
            lifeCycle.onFragmentCreated(fragment, timestamp);
        }
    }

    @Override
    public void onFragmentActivityCreated(Fragment fragment, long timestamp) {
        IFragmentLoadLifeCycle lifeCycle = fragmentLoadCycles.get(fragment);
        if (lifeCycle != null) {
            lifeCycle.onFragmentActivityCreated(fragment, timestamp);
        }
    }

    @Override
    public void onFragmentViewCreated(Fragment fragment, long timestamp) {
        IFragmentLoadLifeCycle lifeCycle = fragmentLoadCycles.get(fragment);
        if (lifeCycle != null) {
            lifeCycle.onFragmentViewCreated(fragment, timestamp);
        }
    }

    @Override
    public void onFragmentStarted(Fragment fragment, long timestamp) {
        // Counted before the lookup, so fragments without a load processor still count as started.
        fragmentCount++;

        IFragmentLoadLifeCycle lifeCycle = fragmentLoadCycles.get(fragment);
        if (lifeCycle != null) {
            lifeCycle.onFragmentStarted(fragment, timestamp);
        }

        // Example: A is pre-attached and started (current A, no pop), then B is pre-attached and
        // started (current B). When A starts again, current is B, so a pop processor is opened for
        // A if the config allows it.
        if (currentFragment != fragment && FragmentPopConfig.instance.needPopFragment(fragment)) {
            IFragmentPopLifeCycle popLifeCycle = popProcessorFactory.createProcessor();
            if (popLifeCycle != null) {
                popLifeCycle.onFragmentStarted(fragment);
                // A second qualifying start of the same fragment before its stop replaces the
                // earlier processor in the map.
                fragmentPopCycles.put(fragment, popLifeCycle);
            }
        }

        // Updated even when no pop processor was made, so the next start compares against this
        // fragment.
        currentFragment = fragment;
    }

    @Override
    public void onFragmentResumed(Fragment fragment, long timestamp) {
        IFragmentLoadLifeCycle lifeCycle = fragmentLoadCycles.get(fragment);
        if (lifeCycle != null) {
            lifeCycle.onFragmentResumed(fragment, timestamp);
        }
    }

    @Override
    public void onFragmentPaused(Fragment fragment, long timestamp) {
        IFragmentLoadLifeCycle lifeCycle = fragmentLoadCycles.get(fragment);
        if (lifeCycle != null) {
            lifeCycle.onFragmentPaused(fragment, timestamp);
        }
    }

    @Override
    public void onFragmentStopped(Fragment fragment, long timestamp) {
        // The count only stays balanced if every start seen here is paired with a stop, and the
        // current fragment is reset only when the count is exactly zero.
        fragmentCount--;
        IFragmentLoadLifeCycle lifeCycle = fragmentLoadCycles.get(fragment);
        if (lifeCycle != null) {
            lifeCycle.onFragmentStopped(fragment, timestamp);
        }

        // Looked up on every stop, and fragments started without a pop processor skip this step.
        IFragmentPopLifeCycle popLifeCycle = fragmentPopCycles.get(fragment);
        if (popLifeCycle != null) {
            popLifeCycle.onFragmentStopped(fragment);
            fragmentPopCycles.remove(fragment);
        }

        // With no started fragments left, the next start of any fragment counts as a switch, even
        // a restart of the same one. Example: A stops, the count goes to 0 and current becomes
        // null, then A starts, null != A, and a pop processor is opened.
        if (fragmentCount == 0) {
            currentFragment = null;
        }
    }

    @Override
    public void onFragmentSaveInstanceState(Fragment fragment, long timestamp) {
        IFragmentLoadLifeCycle lifeCycle = fragmentLoadCycles.get(fragment);
        if (lifeCycle != null) {
            lifeCycle.onFragmentSaveInstanceState(fragment, timestamp);
        }
    }

    @Override
    public void onFragmentViewDestroyed(Fragment fragment, long timestamp) {
        IFragmentLoadLifeCycle lifeCycle = fragmentLoadCycles.get(fragment);
        if (lifeCycle != null) {
            lifeCycle.onFragmentViewDestroyed(fragment, timestamp);
        }
    }

    @Override
    public void onFragmentDestroyed(Fragment fragment, long timestamp) {
        IFragmentLoadLifeCycle lifeCycle = fragmentLoadCycles.get(fragment);
        if (lifeCycle != null) {
            lifeCycle.onFragmentDestroyed(fragment, timestamp);
        }
    }

    @Override
    public void onFragmentDetached(Fragment fragment, long timestamp) {
        IFragmentLoadLifeCycle lifeCycle = fragmentLoadCycles.get(fragment);
        if (lifeCycle != null) {
            lifeCycle.onFragmentDetached(fragment, timestamp);
        }
        // Removed even when no processor was stored, so the map no longer keeps a reference to the
        // detached fragment.
        fragmentLoadCycles.remove(fragment);
    }

    /**
     * Receives the full set of load events for one fragment, each with the dispatcher's timestamp.
     * One instance serves one fragment from pre-attach to detach.
     */
    public interface IFragmentLoadLifeCycle {
        void onFragmentActivityCreated(Fragment fragment, long timestamp);

        void onFragmentAttached(Fragment fragment, long timestamp);

        void onFragmentCreated(Fragment fragment, long timestamp);

        void onFragmentDestroyed(Fragment fragment, long timestamp);

        void onFragmentDetached(Fragment fragment, long timestamp);

        void onFragmentPaused(Fragment fragment, long timestamp);

        void onFragmentPreAttached(Fragment fragment, long timestamp);

        void onFragmentPreCreated(Fragment fragment, long timestamp);

        void onFragmentResumed(Fragment fragment, long timestamp);

        void onFragmentSaveInstanceState(Fragment fragment, long timestamp);

        void onFragmentStarted(Fragment fragment, long timestamp);

        void onFragmentStopped(Fragment fragment, long timestamp);

        void onFragmentViewCreated(Fragment fragment, long timestamp);

        void onFragmentViewDestroyed(Fragment fragment, long timestamp);
    }

    /**
     * Receives only the start that opened it and the stop that closes it, with no timestamps.
     */
    public interface IFragmentPopLifeCycle {
        void onFragmentStarted(Fragment fragment);

        void onFragmentStopped(Fragment fragment);
    }
}
