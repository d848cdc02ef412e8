/*
 * Static entry point for application monitoring that forwards listener registration and lookups to
 * one IApplicationMonitor held in a static field. Until setMonitor installs a monitor, every
 * method does nothing useful: registrations and removals are silently dropped, getAppPreferences
 * returns IAppPreferences.DEFAULT, and the activity, handler and looper getters return null.
 * setMonitor is package-private, so the monitor is installed from inside this package, as
 * ApmInitializer does. Listeners added before that point are lost, not queued, so callers must
 * register after initialization.
 */
package com.taobao.application.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Facade of {@link IApplicationMonitor}
 */

public class ApmFacade {

    private static IApplicationMonitor sMonitor;

    /**
     * registerFirst is passed through unchanged; the monitor decides what ordering it gives the
     * callback.
     */
    public static void addActivityLifecycleCallback(Apm.OnActivityLifecycleCallbacks lifecycleCallback, boolean registerFirst) {
        if(sMonitor != null){
            sMonitor.addActivityLifecycle(lifecycleCallback, registerFirst);
        }
    }

    public static void removeActivityLifecycleCallback(Apm.OnActivityLifecycleCallbacks lifecycleCallback) {
        if(sMonitor != null){
            sMonitor.removeActivityLifecycle(lifecycleCallback);
        }
    }


    public static void addPageListener(Apm.OnPageListener pageListener) {
        if(sMonitor != null){
            sMonitor.addPageListener(pageListener);
        }
    }

    public static void removePageListener(Apm.OnPageListener pageListener) {
        if(sMonitor != null){
            sMonitor.removePageListener(pageListener);
        }
    }

    public static void addAppLaunchListener(Apm.OnAppLaunchListener apmAppLaunchListener) {
        if(sMonitor != null){
            sMonitor.addAppLaunchListener(apmAppLaunchListener);
        }
    }

    public static void removeAppLaunchListener(Apm.OnAppLaunchListener apmAppLaunchListener) {
        if(sMonitor != null){
            sMonitor.removeAppLaunchListener(apmAppLaunchListener);
        }
    }

    public static IAppPreferences getAppPreferences() {
        if(sMonitor != null){
            return sMonitor.getAppPreferences();
        }
        // Unlike the other getters, this one never returns null here, giving callers a default
        // preferences object before initialization.
        return IAppPreferences.DEFAULT;
    }

    /**
     * Callers must handle null, which comes either from a missing monitor or from the monitor
     * itself.
     */
    public static Activity getTopActivity(){
        if(sMonitor != null){
            return sMonitor.getTopActivity();
        }
        return null;
    }

    public static void addApmEventListener(IApmEventListener listener){
        if(sMonitor != null){
            sMonitor.addApmEventListener(listener);
        }
    }

    public static void removeApmEventListener(IApmEventListener listener){
        if(sMonitor != null){
            sMonitor.removeApmEventListener(listener);
        }
    }

    public static Handler getAsyncHandler(){
        if(sMonitor != null){
            return sMonitor.getAsyncHandler();
        }
        return null;
    }

    public static Looper getAsyncLooper(){
        if (sMonitor != null){
            return sMonitor.getAsyncLooper();
        }
        return null;
    }

    /**
     * Replaces any earlier monitor; passing null returns the facade to its no-op state.
     */
    static void setMonitor(IApplicationMonitor monitor) {
        sMonitor = monitor;
    }
}
