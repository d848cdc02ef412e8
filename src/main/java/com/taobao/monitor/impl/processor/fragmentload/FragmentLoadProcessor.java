/*
 * One processor follows one fragment. Pre-attach opens the procedure, links it under the current
 * activity procedure and makes it the manager's current fragment procedure, and each callback then
 * adds a stage. The first resume with a view starts the load calculation, whose visible and usable
 * times come back as stages. Detach stops the calculation, ends the procedure and clears the
 * manager's pointer if it still points here.
 */
package com.taobao.monitor.impl.processor.fragmentload;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.taobao.monitor.ApmEnvironment;
import com.taobao.monitor.impl.data.SimplePageLoadCalculate;
import com.taobao.monitor.impl.processor.IProcessor;
import com.taobao.monitor.procedure.IProcedure;
import com.taobao.monitor.procedure.ProcedureFactoryProxy;
import com.taobao.monitor.procedure.ProcedureOptions;

/**
 * Times the load of one fragment: a "/fragmentLoad" procedure under the current activity's, with a
 * stage per callback and the visible and usable times of the fragment's view.
 */
public class FragmentLoadProcessor implements IProcessor, FragmentModelLifecycle.IFragmentLoadLifeCycle,
        SimplePageLoadCalculate.SimplePageLoadListener {

    /**
     * Starts as IProcedure.DEFAULT, so stage calls before pre-attach need no null check.
     */
    private IProcedure procedure = IProcedure.DEFAULT;

    /**
     * Created at most once per processor.
     */
    private SimplePageLoadCalculate calculate;

    @Override
    public void onFragmentPreAttached(Fragment fragment, long timestamp) {
        // The parent is the activity procedure that is current at the moment of pre-attach.
        procedure = ProcedureFactoryProxy.instance.createProcedure("/fragmentLoad", new ProcedureOptions.Builder()
                .withRecordEnabled(true)
                .withAutoEnd(true)
                .withParent(ApmEnvironment.procedureManager.getCurrentActivityProcedure())
                .build());
        procedure.begin();
        // The full class name, with its package.
        procedure.addProperty("fragmentName", fragment.getClass().getName());
        procedure.stage("onFragmentPreAttached", timestamp);
        // Replaces any fragment procedure set before, so the most recently attached fragment is
        // the current one.
        ApmEnvironment.procedureManager.setCurrentFragmentProcedure(procedure);
    }

    @Override
    public void onFragmentAttached(Fragment fragment, long timestamp) {
        procedure.stage("onFragmentAttached", timestamp);
    }

    @Override
    public void onFragmentPreCreated(Fragment fragment, long timestamp) {
        procedure.stage("onFragmentPreCreated", timestamp);
    }

    @Override
    public void onFragmentCreated(Fragment fragment, long timestamp) {
        procedure.stage("onFragmentCreated", timestamp);
    }

    @Override
    public void onFragmentActivityCreated(Fragment fragment, long timestamp) {
        procedure.stage("onFragmentActivityCreated", timestamp);
    }

    @Override
    public void onFragmentViewCreated(Fragment fragment, long timestamp) {
        procedure.stage("onFragmentViewCreated", timestamp);
    }

    @Override
    public void onFragmentStarted(Fragment fragment, long timestamp) {
        procedure.stage("onFragmentStarted", timestamp);
    }

    @Override
    public void onFragmentPaused(Fragment fragment, long timestamp) {
        procedure.stage("onFragmentPaused", timestamp);
    }

    @Override
    public void onFragmentStopped(Fragment fragment, long timestamp) {
        procedure.stage("onFragmentStopped", timestamp);
    }

    @Override
    public void onFragmentSaveInstanceState(Fragment fragment, long timestamp) {
        procedure.stage("onFragmentSaveInstanceState", timestamp);
    }

    @Override
    public void onFragmentViewDestroyed(Fragment fragment, long timestamp) {
        procedure.stage("onFragmentViewDestroyed", timestamp);
    }

    @Override
    public void onFragmentDestroyed(Fragment fragment, long timestamp) {
        procedure.stage("onFragmentDestroyed", timestamp);
    }

    @Override
    public void onFragmentResumed(Fragment fragment, long timestamp) {
        procedure.stage("onFragmentResumed", timestamp);
        View view = fragment.getView();
        // Needs a view: a resume without one starts nothing, and a later resume with a view will.
        // After detach the stopped calculation is kept, so resuming again does not restart it.
        if (calculate == null && view != null) {
            calculate = new SimplePageLoadCalculate(view, this);
            calculate.execute();
        }
    }

    @Override
    public void onFragmentDetached(Fragment fragment, long timestamp) {
        procedure.stage("onFragmentDetached", timestamp);
        // Null when the fragment was never resumed with a view.
        if (calculate != null) {
            calculate.stop();
        }
        procedure.end();
        // Clears the manager's pointer only if no later fragment has replaced it.
        if (ApmEnvironment.procedureManager.getCurrentFragmentProcedure() == procedure) {
            ApmEnvironment.procedureManager.setCurrentFragmentProcedure(null);
        }
    }

    @Override
    public void onLastVisibleTime(long visibleTime) {
        // Called back by the calculation started on resume; the time becomes the "displayedTime"
        // stage.
        procedure.stage("displayedTime", visibleTime);
    }

    @Override
    public void onLastUsableTime(long usableTime) {
        // Reached the same way; the usable time becomes the "interactiveTime" stage.
        procedure.stage("interactiveTime", usableTime);
    }
}
