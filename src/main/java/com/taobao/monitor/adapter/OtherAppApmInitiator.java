/*
 * Setup runs once per application object under a class-wide lock, and then in a fixed order: the
 * context, the procedure delegates, the startup procedure with its launch notice, and finally the
 * lifecycle hooks.
 */
package com.taobao.monitor.adapter;

import android.app.Application;

import com.taobao.application.common.Apm;
import com.taobao.application.common.ApmInitializer;
import com.taobao.application.common.impl.ApplicationMonitorImpl;
import com.taobao.monitor.ApmEnvironment;
import com.taobao.monitor.impl.common.ApmCore;
import com.taobao.monitor.impl.data.activity.ActivityDataCollector;
import com.taobao.monitor.impl.processor.activity.ActivityProcessor;
import com.taobao.monitor.impl.processor.fragmentload.FragmentModelLifecycle;
import com.taobao.monitor.impl.processor.pageload.PageModelLifecycle;
import com.taobao.monitor.impl.trace.ActivityLifeCycleDispatcher;
import com.taobao.monitor.impl.trace.FragmentLifecycleDispatcher;
import com.taobao.monitor.impl.util.SystemClockUtils;
import com.taobao.monitor.procedure.IProcedure;
import com.taobao.monitor.procedure.ProcedureFactoryProxy;
import com.taobao.monitor.procedure.ProcedureFactoryImpl;
import com.taobao.monitor.procedure.ProcedureManagerProxy;
import com.taobao.monitor.procedure.ProcedureOptions;

import java.util.Map;

/**
 * Starts the APM for an application: installs the procedure factory and manager, opens the
 * "/startup" procedure with the given parameters as its properties, and hooks the activity and
 * fragment processors and the foreground collector into the application's lifecycle. A second
 * call for the same application does nothing.
 */
public class OtherAppApmInitiator {

    /**
     * Only the last application is remembered, so passing a different application object runs the
     * whole setup again.
     */
    private static Application initializedApplication;

    public void init(Application application, Map<String, Object> params) {
        synchronized (OtherAppApmInitiator.class) {
            if (initializedApplication == application) {
                return;
            }
            initializedApplication = application;
        }

        // Stores the application context in ApmCore, where ApmEnvironment and the device classes
        // read it.
        ApmCore.getInstance().setContext(application);
        ProcedureManagerProxy.instance.setDelegate(ApmEnvironment.procedureManager);
        // Both delegates must be in place before the createProcedure call below, which goes
        // through the factory proxy.
        ProcedureFactoryProxy.instance.setDelegate(new ProcedureFactoryImpl());

        IProcedure launcher = ProcedureFactoryProxy.instance.createProcedure("/startup",
                new ProcedureOptions.Builder().withRecordEnabled(true).withNetworkEnabled(true).build());
        launcher.begin();
        // Launch listeners hear of a cold launch beginning right after the startup procedure
        // begins.
        ApplicationMonitorImpl.getInstance().onLaunchChanged(Apm.LAUNCH_COLD, Apm.LAUNCH_BEGIN);
        launcher.stage("apmInit", SystemClockUtils.uptimeMillis());
        // A null map adds no properties; otherwise each entry becomes one property of the startup
        // procedure.
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                launcher.addProperty(entry.getKey(), entry.getValue());
            }
        }
        // Hands the startup procedure to the shared manager that the page processors update.
        ApmEnvironment.procedureManager.setLauncherProcedure(launcher);

        ApmInitializer.init();
        // Android calls registered lifecycle callbacks in registration order, so the monitor
        // updates its top activity before the processors registered below see the same callback.
        application.registerActivityLifecycleCallbacks(ApplicationMonitorImpl.getInstance());

        FragmentLifecycleDispatcher fragmentDispatcher = new FragmentLifecycleDispatcher();
        fragmentDispatcher.addListener(new FragmentModelLifecycle());
        // The fragment dispatcher is passed into the activity dispatcher, and the three listeners
        // are added in this order.
        ActivityLifeCycleDispatcher activityDispatcher = new ActivityLifeCycleDispatcher(fragmentDispatcher);
        activityDispatcher.addListener(new ActivityProcessor());
        activityDispatcher.addListener(new PageModelLifecycle());
        activityDispatcher.addListener(new ActivityDataCollector());
        application.registerActivityLifecycleCallbacks(activityDispatcher);
    }
}
