/*
 * Measures when a view stops redrawing. execute attaches this draw listener on the main looper and
 * arms a 3 s completion check. Each onDraw stamps the last visible time, re-arms that check, and
 * restarts a 16 ms checker that stamps the last usable time once three ticks pass without a draw.
 * When 3 s pass with no draw, completionCheck detaches the listener and reports to the
 * SimplePageLoadListener.
 */
package com.taobao.monitor.impl.data;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.UiThread;

import com.taobao.monitor.impl.common.ApmCore;
import com.taobao.monitor.impl.util.SystemClockUtils;

/**
 * @Description: 这个类主要用于计算页面加载的时间
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class SimplePageLoadCalculate implements ViewTreeObserver.OnDrawListener, IExecutor {

    /**
     * Quiet period: the page counts as visually settled only after this many milliseconds pass
     * with no draw.
     */
    private static final long DELAY_MS = 3000;

    // 最终可视时间
    private long lastVisibleTime;

    // 最终可用时间
    private long lastUsableTime;

    /**
     * Set by the first stop call, so any later stop call returns at once.
     */
    private volatile boolean stopped = false;

    /**
     * Makes unregister one-shot, whether it is reached from stop or from completionCheck.
     */
    private volatile boolean listenerRemoved = false;

    // 最终可视时间、最终可用时间回调
    public interface SimplePageLoadListener {
        /**
         * 最后一次可视时间：
         * 页面在屏幕上比较稳定的时刻，我们这里参考的做法是暂
         * 停3s，而这3s间隔中，没有onDraw回调。
         * @param visibleTime 最终可视时间
         */
        void onLastVisibleTime(long visibleTime);

        /**
         * 最后一次可用时间：
         * 最后一次 onDraw 之后连续几帧都没有再绘制的时刻
         * @param usableTime 最终可用时间
         */
        void onLastUsableTime(long usableTime);
    }

    private final View view;

    private final SimplePageLoadListener listener;

    private final Handler handler;

    public SimplePageLoadCalculate(View view, SimplePageLoadListener listener) {

        this.handler = new Handler(Looper.getMainLooper());

        // Both arguments are required; a null for either throws before any field is set.
        if (null == view || null == listener) {
            throw new IllegalArgumentException();
        }

        this.view = view;
        this.listener = listener;
    }

    @Override
    public void execute() {

        handler.post(new Runnable() {
            @Override
            public void run() {
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();

                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnDrawListener(SimplePageLoadCalculate.this);
                }
            }
        });

        // Armed here too, so the check still fires 3 s after execute even if the view never draws;
        // lastVisibleTime is then reported as its initial 0.
        ApmCore.getInstance().getMainHandler().postDelayed(completionCheck, DELAY_MS);
    }

    @Override
    public void stop() {

        if (stopped) {
            return;
        }

        stopped = true;

        unregister();

        handler.removeCallbacks(stableFrameChecker);
    }

    private void unregister() {

        if (listenerRemoved) {
            return;
        }

        listenerRemoved = true;

        // Removal is posted to the same main-looper handler as the add in execute, so it runs
        // after any add still pending there.
        handler.post(new Runnable() {
            @Override
            public void run() {
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();

                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnDrawListener(SimplePageLoadCalculate.this);
                }

            }
        });

        ApmCore.getInstance().getMainHandler().removeCallbacks(completionCheck);
    }

    private final Runnable completionCheck = new Runnable() {
        @Override
        public void run() {
            unregister();

            listener.onLastVisibleTime(lastVisibleTime);

            // Example: last draw at 1000 ms and usable time set near 1048 ms, so both times are
            // reported and tracking stops.
            if (lastUsableTime > lastVisibleTime) {
                listener.onLastUsableTime(lastUsableTime);
                stop();
            }
        }
    };

    @Override
    public void onDraw() {
        lastVisibleTime = SystemClockUtils.uptimeMillis();
        // Each draw resets the stable-frame count and pushes both the 3 s completion check and the
        // 16 ms checker further out.
        stableFrameCount = 0;
        ApmCore.getInstance().getMainHandler().removeCallbacks(completionCheck);
        ApmCore.getInstance().getMainHandler().postDelayed(completionCheck, DELAY_MS);
        handler.removeCallbacks(stableFrameChecker);
        handler.postDelayed(stableFrameChecker, 16);
    }

    private int stableFrameCount = 0;

    private final Runnable stableFrameChecker = new Runnable() {
        @UiThread
        @Override
        public void run() {
            stableFrameCount++;
            // The count reaches 3 on the third 16 ms tick, about 48 ms after the last draw, and
            // the checker then stops reposting.
            if (stableFrameCount > 2) {
                lastUsableTime = SystemClockUtils.uptimeMillis();
            } else {
                handler.removeCallbacks(this);
                handler.postDelayed(this, 16);
            }
        }
    };
}
