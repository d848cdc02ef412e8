/*
 * Connects the library to an app. init stores the application and its base context in
 * SelveraContext and registers the lifecycle tracker that feeds activity and foreground state. The
 * other static methods forward settings to SelveraActivityManager or shut the composite switcher.
 * Call init before relying on low-memory broadcasts, because they read the stored context.
 */
package com.ali.selvera;

import android.app.Application;

import com.ali.selvera.context.SelveraContext;
import com.ali.selvera.core.ActivityLifecycleTracker;
import com.ali.selvera.core.SelveraActivityManager;
import com.ali.selvera.core.lowmem.ISelveraActivityWrapperFetcher;
import com.ali.selvera.switcher.CompositeSwitcher;

/**
 * Entry for {@link Application}.
 * Selvera 入口
 */
public class Selvera {
    private static boolean initialized= false;


    /**
     * 初始化Watchmem
     * @param application 当前主应用
     */
    public static void init(Application application){
        // The static flag turns every later call into a no-op, so an Application passed afterwards
        // is ignored and the tracker is registered once.
        if(!initialized){
            initialized = true;
            SelveraContext.getInstance().setApplication(application).setContext(application.getBaseContext());
            application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        }
    }



    /**
     * 将开关标记为抑制状态后关闭
     */
    public static void flushSwitch() {
        CompositeSwitcher compositeSwitcher = SelveraContext.getInstance().getSwitcher();
        compositeSwitcher.setSuppressed(true);
        compositeSwitcher.close();
    }

    /**
     * 用于监控Activity被主动强杀的时候接收Callback
     */
    public static void setForceFinishCallback(SelveraActivityManager.ForceFinishActivityCallback callback){
        SelveraActivityManager.getInstance().setForceFinishCallback(callback);
    }

    /**
     * 可以自定义强杀的Activity
     */
    public static void setActivityWrapperFetcher(ISelveraActivityWrapperFetcher fetcher){
        SelveraActivityManager.getInstance().setActivityWrapperFetcher(fetcher);
    }

}
