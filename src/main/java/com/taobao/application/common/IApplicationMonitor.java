/*
 * Contract for registering activity, page, launch and event listeners, and for reading the top
 * activity, the recorded state and a background looper.
 */
package com.taobao.application.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Application wide monitor behind {@link ApmFacade}.
 */
public interface IApplicationMonitor {

    /**
     * With registerFirst true the callbacks go to the head of the list, so they run before ones
     * added earlier.
     */
    void addActivityLifecycle(Apm.OnActivityLifecycleCallbacks callbacks, boolean registerFirst);

    void removeActivityLifecycle(Apm.OnActivityLifecycleCallbacks callbacks);

    void addPageListener(Apm.OnPageListener listener);

    void removePageListener(Apm.OnPageListener listener);

    void addAppLaunchListener(Apm.OnAppLaunchListener listener);

    void removeAppLaunchListener(Apm.OnAppLaunchListener listener);

    void addApmEventListener(IApmEventListener listener);

    void removeApmEventListener(IApmEventListener listener);

    IAppPreferences getAppPreferences();

    Activity getTopActivity();

    Handler getAsyncHandler();

    Looper getAsyncLooper();
}
