/*
 * A procedure opens on the first create and closes when the count of live activities drops to
 * zero, and each opening and closing is reported to the attached lifecycle; a later create opens a
 * fresh procedure.
 */
package com.taobao.monitor.impl.processor.activity;

import android.app.Activity;
import android.os.Bundle;

import com.taobao.monitor.impl.processor.IProcessor;
import com.taobao.monitor.procedure.IProcedure;
import com.taobao.monitor.procedure.ProcedureFactoryProxy;
import com.taobao.monitor.procedure.ProcedureOptions;

/**
 * One run of pages, from the first activity created to the last one destroyed: every activity
 * callback becomes a stage "ActivityName.callback" of a "/pages" procedure.
 */
public class PageProcessor implements IProcessor {

    /**
     * May stay null, and then the start and end notices are skipped.
     */
    private IProcessorLifeCycle lifeCycle;

    /**
     * Null between runs, and stages are dropped while it is.
     */
    private IProcedure procedure;

    private int activityCount = 0;

    void attachActivityProcessor(IProcessorLifeCycle lifeCycle) {
        this.lifeCycle = lifeCycle;
    }

    private void stage(Activity activity, String callback, long time) {
        if (procedure != null) {
            // For MainActivity on resume, the stage is "MainActivity.onResume".
            procedure.stage(activity.getClass().getSimpleName() + "." + callback, time);
        }
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState, long time) {
        if (procedure == null) {
            procedure = ProcedureFactoryProxy.instance.createProcedure("/pages",
                    new ProcedureOptions.Builder().withRecordEnabled(true).build());
            procedure.begin();
            if (lifeCycle != null) {
                lifeCycle.processorOnStart(this);
            }
        }
        activityCount++;
        // The create stage is added after the procedure exists, so the first page's onCreate is
        // recorded.
        stage(activity, "onCreate", time);
    }

    public void onActivityStarted(Activity activity, long time) {
        stage(activity, "onStart", time);
    }

    public void onActivityResumed(Activity activity, long time) {
        stage(activity, "onResume", time);
    }

    public void onActivityPaused(Activity activity, long time) {
        stage(activity, "onPause", time);
    }

    public void onActivityStopped(Activity activity, long time) {
        stage(activity, "onStop", time);
    }

    public void onActivityDestroyed(Activity activity, long time) {
        // The destroy stage is added before the end check, so the last page's onDestroy lands in
        // the procedure that is closing.
        stage(activity, "onDestroy", time);
        activityCount--;
        // The last page is gone: the run is over.
        if (activityCount <= 0 && procedure != null) {
            // The test is <= 0, so a count driven below zero by extra destroys still ends the run.
            procedure.end();
            procedure = null;
            if (lifeCycle != null) {
                lifeCycle.processorOnEnd(this);
            }
        }
    }
}
