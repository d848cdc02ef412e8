/*
 * Measures how long a fragment stays started. Each start opens a recorded "/fragmentPop" procedure
 * tagged with the fragment's class name. The matching stop adds the elapsed uptime as stayTime and
 * ends that procedure.
 */
package com.taobao.monitor.impl.processor.fragmentload;

import androidx.fragment.app.Fragment;

import com.taobao.monitor.impl.processor.IProcessor;
import com.taobao.monitor.impl.util.SystemClockUtils;
import com.taobao.monitor.procedure.IProcedure;
import com.taobao.monitor.procedure.ProcedureFactoryProxy;
import com.taobao.monitor.procedure.ProcedureOptions;

/**
 * Records one stay on a fragment reached by switching fragments, from its start to its stop.
 */
public class FragmentPopProcessor implements IProcessor, FragmentModelLifecycle.IFragmentPopLifeCycle {

    /**
     * Holds the no-op DEFAULT until the first start, so a stop that comes before any start records
     * and ends nothing.
     */
    private IProcedure procedure = IProcedure.DEFAULT;

    /**
     * Uptime read at the latest start; stop subtracts it from the current uptime.
     */
    private long startTime;

    @Override
    public void onFragmentStarted(Fragment fragment) {
        startTime = SystemClockUtils.uptimeMillis();
        // Each start replaces the held procedure, so a stop always works on the one opened by the
        // most recent start.
        procedure = ProcedureFactoryProxy.instance.createProcedure("/fragmentPop",
                new ProcedureOptions.Builder().withRecordEnabled(true).build());
        procedure.begin();
        procedure.addProperty("fragmentName", fragment.getClass().getName());
    }

    @Override
    public void onFragmentStopped(Fragment fragment) {
        // For example, a start at 1000 and a stop at 4500 give a stayTime of 3500, both read from
        // the same uptime clock.
        procedure.addProperty("stayTime", SystemClockUtils.uptimeMillis() - startTime);
        procedure.end();
    }
}
