/*
 * Measures one stay on an activity. Each start opens a recorded "/pagePop" procedure named after
 * the activity class and stages the start time. The matching stop stages the stop time, adds the
 * stay time and ends the procedure. Both times come from this class's own uptime reads, because
 * these callbacks carry no timestamp.
 */
package com.taobao.monitor.impl.processor.pageload;

import android.app.Activity;

import com.taobao.monitor.impl.processor.IProcessor;
import com.taobao.monitor.impl.util.SystemClockUtils;
import com.taobao.monitor.procedure.IProcedure;
import com.taobao.monitor.procedure.ProcedureFactoryProxy;
import com.taobao.monitor.procedure.ProcedureOptions;

/**
 * Records one stay on an activity reached by switching pages, from its start to its stop.
 */
public class PagePopProcessor implements IProcessor, PageModelLifecycle.IPopLifeCycle {

    /**
     * The no-op DEFAULT until the first start, so a stop on its own does nothing.
     */
    private IProcedure procedure = IProcedure.DEFAULT;

    private long startTime;

    @Override
    public void onActivityStarted(Activity activity) {
        startTime = SystemClockUtils.uptimeMillis();
        procedure = ProcedureFactoryProxy.instance.createProcedure("/pagePop",
                new ProcedureOptions.Builder().withRecordEnabled(true).build());
        procedure.begin();
        procedure.addProperty("pageName", activity.getClass().getName());
        procedure.stage("onActivityStarted", startTime);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long stopTime = SystemClockUtils.uptimeMillis();
        procedure.stage("onActivityStopped", stopTime);
        // For example, a start at 2000 and a stop at 5200 give a stayTime of 3200, matching the
        // gap between the two stages.
        procedure.addProperty("stayTime", stopTime - startTime);
        procedure.end();
    }
}
