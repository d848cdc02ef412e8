/*
 * Times one activity from creation to destruction. onActivityCreated opens a recorded "/pageLoad"
 * procedure with network enabled, parented to the launch procedure. Each later lifecycle callback
 * adds a stage carrying the dispatcher's timestamp, and onActivityDestroyed ends the procedure.
 * The first resume that has a window starts a SimplePageLoadCalculate on the decor view; this
 * class is its listener and receives onLastVisibleTime and onLastUsableTime. While the page lives,
 * its procedure is the manager's current activity procedure, and page changes (created, visible,
 * usable, destroyed) are passed to the application monitor's page listener.
 */
package com.taobao.monitor.impl.processor.pageload;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.taobao.application.common.Apm;
import com.taobao.application.common.impl.ApplicationMonitorImpl;
import com.taobao.monitor.ApmEnvironment;
import com.taobao.monitor.impl.data.SimplePageLoadCalculate;
import com.taobao.monitor.impl.processor.IProcessor;
import com.taobao.monitor.procedure.IProcedure;
import com.taobao.monitor.procedure.ProcedureFactoryProxy;
import com.taobao.monitor.procedure.ProcedureOptions;

/**
 * Times the load of one activity: a "/pageLoad" procedure with a stage per callback, plus the
 * visible and usable times measured on the window's first draws.
 */
public class PageLoadProcessor implements IProcessor, PageModelLifecycle.IPageLoadLifeCycle,
        SimplePageLoadCalculate.SimplePageLoadListener {

    /**
     * Starts as the no-op DEFAULT, so any stage call that arrives before onActivityCreated records
     * nothing.
     */
    private IProcedure procedure = IProcedure.DEFAULT;

    /**
     * Stays null until the first resume that has a window; after that the null check stops later
     * resumes from starting a second calculation.
     */
    private SimplePageLoadCalculate calculate;

    /**
     * Set on create and reused for every page-listener event, including the visible and usable
     * reports that come from the calculation.
     */
    private String pageName;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState, long timestamp) {
        pageName = activity.getClass().getName();
        // The parent is whatever the manager returns as the launch procedure; for a ProcedureImpl
        // parent, begin adds this procedure as a child only while the launch is still running.
        procedure = ProcedureFactoryProxy.instance.createProcedure("/pageLoad", new ProcedureOptions.Builder()
                .withRecordEnabled(true)
                .withNetworkEnabled(true)
                .withParent(ApmEnvironment.procedureManager.getLauncherProcedure())
                .build());
        procedure.begin();
        procedure.addProperty("pageName", pageName);
        procedure.stage("onActivityCreated", timestamp);
        // Published as the current activity procedure; onActivityDestroyed clears it only if it is
        // still this procedure, so one set by a newer activity is kept.
        ApmEnvironment.procedureManager.setCurrentActivityProcedure(procedure);
        ApplicationMonitorImpl.getInstance().getPageListener()
                .onPageChanged(pageName, Apm.PAGE_CREATED, timestamp);
    }

    @Override
    public void onActivityStarted(Activity activity, long timestamp) {
        procedure.stage("onActivityStarted", timestamp);
    }

    @Override
    public void onActivityResumed(Activity activity, long timestamp) {
        procedure.stage("onActivityResumed", timestamp);
        Window window = activity.getWindow();
        // Both checks matter: without the window check a missing window would throw on
        // getDecorView, and without the null check each resume would start another calculation.
        if (calculate == null && window != null) {
            View decorView = window.getDecorView();
            calculate = new SimplePageLoadCalculate(decorView, this);
            calculate.execute();
        }
    }

    @Override
    public void onActivityPaused(Activity activity, long timestamp) {
        procedure.stage("onActivityPaused", timestamp);
    }

    @Override
    public void onActivityStopped(Activity activity, long timestamp) {
        procedure.stage("onActivityStopped", timestamp);
    }

    @Override
    public void onActivityDestroyed(Activity activity, long timestamp) {
        procedure.stage("onActivityDestroyed", timestamp);
        // Null when the activity never resumed with a window, so there is nothing to stop.
        if (calculate != null) {
            calculate.stop();
        }
        procedure.end();
        // Identity check: if another page's procedure became current after this one, clearing it
        // here would drop that page's procedure.
        if (ApmEnvironment.procedureManager.getCurrentActivityProcedure() == procedure) {
            ApmEnvironment.procedureManager.setCurrentActivityProcedure(null);
        }
        ApplicationMonitorImpl.getInstance().getPageListener()
                .onPageChanged(pageName, Apm.PAGE_DESTROYED, timestamp);
    }

    @Override
    public void onLastVisibleTime(long visibleTime) {
        // Stored as the "displayedTime" stage with the time the calculation reports, not the time
        // of this call.
        procedure.stage("displayedTime", visibleTime);
        // The first page shown ends the launch.
        IProcedure launcher = ApmEnvironment.procedureManager.getLauncherProcedure();
        // A ProcedureImpl stops being alive once it ends, and DEFAULT is never alive. So only the
        // first page to become visible while the launch still runs gets to stage, end and report
        // the cold launch end.
        if (launcher.isAlive()) {
            launcher.stage("firstPageDisplayed", visibleTime);
            launcher.end();
            ApplicationMonitorImpl.getInstance().onLaunchChanged(Apm.LAUNCH_COLD, Apm.LAUNCH_END);
        }
        ApplicationMonitorImpl.getInstance().getPageListener()
                .onPageChanged(pageName, Apm.PAGE_VISIBLE, visibleTime);
    }

    @Override
    public void onLastUsableTime(long usableTime) {
        // Stored as the "interactiveTime" stage; unlike the visible report, it leaves the launch
        // procedure alone.
        procedure.stage("interactiveTime", usableTime);
        ApplicationMonitorImpl.getInstance().getPageListener()
                .onPageChanged(pageName, Apm.PAGE_USABLE, usableTime);
    }
}
