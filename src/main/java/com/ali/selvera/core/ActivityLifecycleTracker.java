/*
 * Turns activity lifecycle events into two signals. Creation and destruction add and remove the
 * activity in SelveraActivityManager. The count of started-but-not-stopped activities sets
 * SelveraContext's active flag.
 */
package com.ali.selvera.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ali.selvera.context.SelveraContext;

/**
 * 跟踪打开的Activity的生命周期两个主要的功能：
 * 1.onActivityCreated和onActivityDestroyed中添加和移除当前打开的界面；
 * 2.根据已启动的Activity数量维护活跃标志
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private int startedCount = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        SelveraActivityManager.getInstance().add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        SelveraContext.getInstance().setActive(true);
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The app stays active while any activity is still started: A started (1), B started (2),
        // A stopped (1) keeps it true, and B stopped (0) clears it.
        startedCount--;
        SelveraContext.getInstance().setActive(startedCount > 0);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        SelveraActivityManager.getInstance().remove(activity);
    }

}
