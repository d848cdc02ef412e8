/*
 * Counts the activities alive at once and forwards each activity lifecycle callback to one shared
 * PageProcessor, so a single processor spans every activity created while any is still alive. A
 * new processor is requested from the factory only when an activity is created at a count of zero.
 * The factory may return null. The processor is linked back so that its processorOnEnd call clears
 * the reference.
 */
package com.taobao.monitor.impl.processor.activity;

import android.app.Activity;
import android.os.Bundle;

import com.taobao.monitor.impl.processor.IProcessor;
import com.taobao.monitor.impl.processor.IProcessorFactory;
import com.taobao.monitor.impl.trace.ActivityLifeCycleDispatcher;

/**
 * 根节点
 */
public class ActivityProcessor implements IProcessor.IProcessorLifeCycle, ActivityLifeCycleDispatcher.IActivityLifeCycle {

    /**
     * 当前页面节点
     */
    private PageProcessor processor = null;

    /**
     * 当前activity的总数
     */
    private int activityCount = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState, long time) {
        // The count is zero only before the first creation or after every created activity has
        // been destroyed, so an already running processor is never replaced here.
        if (activityCount == 0) {
            // 没有activity时创建新的页面处理器
            processor = processorFactory.createProcessor();
            if (processor != null) {
                // Attaching lets the page processor report its end back through processorOnEnd.
                processor.attachActivityProcessor(this);
            }
        }
        // 伴随生命周期
        if (processor != null) {
            processor.onActivityCreated(activity, savedInstanceState, time);
        }
        // Incremented after forwarding, and also when no processor exists, so the count stays
        // correct even with page processing disabled.
        activityCount = activityCount + 1;
    }

    @Override
    public void onActivityStarted(Activity activity, long time) {
        // 伴随生命周期
        if (processor != null) {
            processor.onActivityStarted(activity, time);
        }
    }

    @Override
    public void onActivityResumed(Activity activity, long time) {
        // 伴随生命周期
        if (processor != null) {
            processor.onActivityResumed(activity, time);
        }
    }

    @Override
    public void onActivityPaused(Activity activity, long time) {
        // 伴随生命周期
        if (processor != null) {
            processor.onActivityPaused(activity, time);
        }
    }

    @Override
    public void onActivityStopped(Activity activity, long time) {
        // 伴随生命周期
        if (processor != null) {
            processor.onActivityStopped(activity, time);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity, long time) {
        // 伴随生命周期
        if (processor != null) {
            processor.onActivityDestroyed(activity, time);
        }
        // Decremented whether or not a processor is held; e.g. two creations then two destructions
        // bring it back to 0, so the next creation gets a fresh processor.
        activityCount = activityCount - 1;
    }

    @Override
    public void processorOnStart(IProcessor iProcessor) {

    }

    /**
     * 被PageProcessor回调，传递过来的
     */
    @Override
    public void processorOnEnd(IProcessor iProcessor) {
        // From here, lifecycle callbacks are dropped until the count next returns to zero and a
        // new processor is created.
        processor = null;
    }

    private final IProcessorFactory<PageProcessor> processorFactory = new ActivityProcessorFactory();
}
