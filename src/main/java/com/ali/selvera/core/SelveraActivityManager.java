/*
 * Keeps tracked activities in creation order and reacts to Java and native low-memory levels. On
 * the handler thread it notifies each tracked activity that implements the matching listener, then
 * broadcasts HIGH, DANGEROUS or CRITICAL. On CRITICAL it posts to the main thread to finish the
 * activity a fetcher picks and report it through the optional callback. Adds and removes are
 * posted to the same handler thread, so they are ordered with event handling.
 */
package com.ali.selvera.core;

import android.app.Activity;
import android.app.TabActivity;
import android.os.Handler;
import android.os.Looper;

import com.ali.selvera.context.SelveraContext;
import com.ali.selvera.core.lowmem.ISelveraActivityWrapperFetcher;
import com.ali.selvera.log.SelveraLogger;
import com.ali.selvera.wrapper.ActivityWrapper;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 负责分发低内存监控的回调，每个Activity创建的时候都会通过{@link ActivityLifecycleTracker}添加到这里
 */
public class SelveraActivityManager implements IJavaLowMemoryListener, INativeLowMemoryListener, ISelveraActivityManager {
    private static final String TAG = "SelveraActivityManager";
    /**
     * Entries are changed and iterated only on the handler thread, so iteration there takes no
     * lock. The synchronized wrapper lets the main thread copy the list under its lock.
     */
    private final List<ActivityWrapper> activityWrappers = Collections.synchronizedList(new LinkedList<>());
    /**
     * The fetcher stays null until a caller sets one or the first forced finish installs
     * TargetActivityFetcher.
     */
    private ISelveraActivityWrapperFetcher activityWrapperFetcher;
    private ForceFinishActivityCallback forceFinishCallback;
    private SelveraActivityManager(){}

    public static SelveraActivityManager getInstance(){
        return Holder.instance;
    }

    @Override
    public void onNativeLowMemory(final SelveraLevel level) {
        // This method is reached from a dispatcher task that already runs on the handler thread,
        // so posting again runs the work in a later message after anything already queued.
        SelveraContext.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                for(ActivityWrapper activityWrapper:activityWrappers) {
                    Activity activity = activityWrapper.getActivity();
                    if (activity instanceof INativeLowMemoryListener) {
                        ((INativeLowMemoryListener) activity).onNativeLowMemory(level);
                    }
                }
                notifyLowMemory(level, "native");
            }
        });

    }

    @Override
    public void onJavaLowMemory(final SelveraLevel level) {
        SelveraContext.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                for(ActivityWrapper activityWrapper:activityWrappers){
                    Activity activity = activityWrapper.getActivity();
                    if(activity instanceof IJavaLowMemoryListener){
                        ((IJavaLowMemoryListener) activity).onJavaLowMemory(level);
                    }
                }
                notifyLowMemory(level,"java");
            }
        });
    }

    @Override
    public void add(final Activity activity) {
        //TabActivity中的子Activity不处理
        if (activity.getParent() instanceof TabActivity) {
            return;
        }

        // The activity is captured now, but its wrapper joins the list only when the handler
        // thread runs this task, which keeps the list in creation order.
        SelveraContext.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                ActivityWrapper activityWrapper = new ActivityWrapper(activity);
                activityWrappers.add(activityWrapper);
                SelveraLogger.logInfo(TAG, "add size:" + activityWrappers.size());
            }
        });
    }

    @Override
    public void remove(final Activity activity) {
        SelveraContext.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                ActivityWrapper activityWrapper = null;
                for(ActivityWrapper existingWrapper : activityWrappers){
                    // Activities are matched by identity; if one was never added, such as a
                    // TabActivity child, only the size is logged.
                    if(existingWrapper.getActivity() == activity){
                        activityWrapper=existingWrapper;
                        break;
                    }
                }

                if(activityWrapper != null){
                    activityWrappers.remove(activityWrapper);
                }
                SelveraLogger.logInfo(TAG, "remove size:" + activityWrappers.size());
            }
        });

    }

    private void notifyLowMemory(SelveraLevel level,String type){
        // NORMAL sends nothing; each of the three pressure levels is broadcast, and CRITICAL also
        // triggers a forced finish.
        if(level == SelveraLevel.HIGH || level == SelveraLevel.DANGEROUS || level == SelveraLevel.CRITICAL) {
            LowMemoryBroadcaster.broadcast(type,level);
        }
        if(level == SelveraLevel.CRITICAL){
            forceFinishActivity(type);
        }
    }

    /**
     * try to force finish activity when memory is not enough.
     */
    private void forceFinishActivity(final String type) {
        final Handler handler = new Handler(Looper.getMainLooper());
        //需要在主线程主动调用activiy.finish()
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The default is installed lazily on the main thread; a fetcher set through
                // setActivityWrapperFetcher is used instead.
                if(activityWrapperFetcher == null){
                    activityWrapperFetcher = new TargetActivityFetcher();
                }
                final List<ActivityWrapper> snapshot;
                // The copy is taken under the list's own lock, which synchronizedList also holds
                // for add and remove, so the fetcher and the report see one consistent list.
                synchronized (activityWrappers) {
                    snapshot = new LinkedList<>(activityWrappers);
                }
                ActivityWrapper activityWrapper = activityWrapperFetcher.getTargetActivityWrapper(snapshot);
                if(activityWrapper != null) {
                    Activity activity = activityWrapper.getActivity();
                    //可能已经在Activity Destroy流程中
                    if(!activity.isFinishing()) {
                        activity.finish();
                        //回调被关闭的Activity及当前打开的Activity列表
                        if(forceFinishCallback != null) {
                            // The report is the finished activity's text followed directly by the
                            // type and a newline, then each tracked activity after its own
                            // newline, which leaves a blank line. The finished activity appears in
                            // the list again, because it leaves the list only when destroyed.
                            StringBuilder customData = new StringBuilder(activity.toString());
                            customData.append(type).append("\n");
                            Activity currentActivity ;
                            // This loop runs on the main thread over a copy, as the handler
                            // thread may modify the list.
                            for(ActivityWrapper existingWrapper:snapshot){
                                if(existingWrapper == null){
                                    continue;
                                }
                                currentActivity = existingWrapper.getActivity();
                                if(currentActivity == null){
                                    continue;
                                }
                                customData.append("\n").append(currentActivity.toString());
                            }
                            forceFinishCallback.callback(customData.toString());
                        }
                    }
                    // The target is logged whenever one was chosen, including when it was already
                    // finishing and finish() was skipped.
                    SelveraLogger.logError(TAG, activity.toString());
                }

            }
        });
    }

    /**
     * 自定义抓取ActivityWrapper
     */
    public SelveraActivityManager setActivityWrapperFetcher(ISelveraActivityWrapperFetcher activityWrapperFetcher) {
        this.activityWrapperFetcher = activityWrapperFetcher;
        return this;
    }

    public void setForceFinishCallback(ForceFinishActivityCallback callback){
        forceFinishCallback = callback;
    }

    /**
     * Receives the report text built in forceFinishActivity, called on the main thread.
     */
    public static interface ForceFinishActivityCallback{
        /**
         * Activity被主动强杀时回调
         *
         * @param activities 当前打开的Activity的堆栈信息
         */
        void callback(String activities);
    }

    private static class  Holder{
        private static final SelveraActivityManager instance = new SelveraActivityManager();
    }
}
