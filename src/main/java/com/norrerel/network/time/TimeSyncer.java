/*
 * Keeps an offset between server time and the local clock in a single enum instance. init
 * registers a receiver for date and time change broadcasts and starts a sync. doSyncServerTime
 * sends the timestamp request, and its interceptor passes the server time to updateTimeDiff. Two
 * flags steer this: isSynced stops checkTimeValidate from repeating a sync until a null response,
 * a clock change or unInit clears it. isTimeAdjust freezes the stored offset once it is set. Each
 * new offset is also written to the shared Watlas config, together with the lock flag.
 */
package com.norrerel.network.time;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ali.yulebao.utils.LogUtils;
import com.norrerel.network.HttpEngine;
import com.norrerel.network.cache.api.CachePolicy;
import com.norrerel.network.callback.HttpInterceptor;
import com.norrerel.network.domain.HttpResponseProxy;
import com.norrerel.watlas.base.Watlas;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * description : 时间校准
 */
public enum TimeSyncer {


    /**
     * The only enum constant, so all callers share one offset and one pair of flags.
     */
    instance;


    /**
     * Offset tolerance of 5000 ms; setTimeDiff stores 0 for any offset whose magnitude is at most
     * this.
     */
    public static final int TIME_THROLD = 1000 * 5;
    public static final String TAG = TimeSyncer.class.getSimpleName();


    /**
     * Server time minus local time in ms; a positive value means the local clock is behind the
     * server.
     */
    private long timeDiff;
    /**
     * Set once an offset has been taken from a server response; while it is set, setTimeDiff
     * leaves timeDiff unchanged.
     */
    private AtomicBoolean isTimeAdjust = new AtomicBoolean(false);
    private AppTimeChangeReceiver timeReceiver = new AppTimeChangeReceiver();

    /**
     * Set when a sync starts, not when it succeeds, so checkTimeValidate also skips while a
     * request is still pending.
     */
    private AtomicBoolean isSynced = new AtomicBoolean(false);

    /**
     * Needs Watlas.init first, because the receiver registration and the config writes both read
     * the Watlas instance.
     */
    public void init() {
        registerTimeChangeReceiver(Watlas.getApplication());

        checkTimeValidate();
    }

    public void unInit() {
        try {
            // isSynced is cleared before unregistering, so a later init syncs again. Exceptions
            // are swallowed, so unInit can run even when the receiver is not registered.
            isSynced.set(false);
            Watlas.getApplication().unregisterReceiver(timeReceiver);
        } catch (Exception e) {

        }
    }

    public void checkTimeValidate() {
        // Only a null response, a clock-change broadcast or unInit clears this flag, so later
        // calls send no new request.
        if (isSynced.get()) {
            LogUtils.debug(TAG, "\u65f6\u95f4\u6821\u51c6\u91cd\u590d\uff0c\u653e\u5f03");
            return;
        }

        LogUtils.debug(TAG, "\u65f6\u95f4\u6821\u51c6retry");
        doSyncServerTime();
    }

    /**
     * isSynced is raised before the request is sent, so checkTimeValidate calls made after this
     * point return early.
     */
    public synchronized void doSyncServerTime() {
        LogUtils.debug(TAG, "\u5f00\u59cb\u65f6\u95f4\u6821\u51c6");
        isSynced.set(true);
        HttpEngine.build(new TimeStampGetRequest())
                .target(TimeStampData.class)
                .cachePolicy(CachePolicy.CACHE_WRITE)
                .cacheExpireTime(5000L)
                .interceptor(new HttpInterceptor<TimeStampData>() {
                    @Override
                    @Nullable
                    public boolean process(HttpResponseProxy<TimeStampData> proxy) {
                        // A null payload counts as failure; clearing isSynced lets the next
                        // checkTimeValidate call retry.
                        if (proxy.getData() == null) {
                            isSynced.set(false);
                            LogUtils.debug(TAG, "\u65f6\u95f4\u6821\u51c6\u5931\u8d25");
                            return true;
                        }
                        TimeStampData data = proxy.getData();
                        updateTimeDiff(data.getT());
                        return true;
                    }
                }).asyncRequest();
    }

    public void updateTimeDiff(final long serverTime) {

        // Zero or negative server time is ignored; isSynced stays set and isTimeAdjust is left as
        // it was.
        if (serverTime <= 0) {
            return;
        }

        // Example: server time 1,000,010,000 and local time 1,000,000,000 give a diff of 10,000
        // ms, which is above 5000, so it is kept. setTimeDiff runs before setTimeAdjust(true), so
        // the first response passes the lock check but later ones do not.
        setTimeDiff(serverTime - System.currentTimeMillis());
        setTimeAdjust(true);
        LogUtils.debug(TAG, "\u65f6\u95f4\u83b7\u53d6\u6210\u529f,server time: " + serverTime + "  timeDiff: " + timeDiff);
    }


    /**
     * 注册时间改变的广播
     */
    private void registerTimeChangeReceiver(@NonNull Context context) {
        // Both the date and the time change actions trigger a re-sync through
        // AppTimeChangeReceiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        context.registerReceiver(timeReceiver, filter);
    }



    public long getTimeDiff() {
        return timeDiff;
    }

    public void setTimeDiff(long timeDiff) {
        // The config receives the raw diff on every call, before the lock check and the threshold.
        // It can therefore differ from timeDiff, for example 3000 in the config against 0 here.
        Watlas.getConfig().setTimeOffset(timeDiff);
        if (isTimeAdjust.get()) {
            LogUtils.debug(TAG, "\u8bbe\u7f6etime diff --- \u65f6\u95f4\u5df2\u7ecf\u6821\u51c6\u8fc7\uff0c\u65e0\u9700\u518d\u6b21\u8c01\u77e5\u6821\u51c6");
            return;
        }

        // Small offsets count as none: a diff of 3000 ms resets timeDiff to 0.
        if (Math.abs(timeDiff) <= TimeSyncer.TIME_THROLD) {
            this.timeDiff = 0;
            return;
        }

        this.timeDiff = timeDiff;
    }

    public boolean isTimeAdjust() {
        return isTimeAdjust.get();
    }

    public void setTimeAdjust(boolean timeAdjust) {
        // The config's lock flag is written first and always mirrors isTimeAdjust.
        Watlas.getConfig().setTimeOffsetLocked(timeAdjust);
        isTimeAdjust.set(timeAdjust);
    }

    private class AppTimeChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            LogUtils.debug(TAG, "\u7cfb\u7edf\u65f6\u95f4\u53d8\u5316\uff0c\u91cd\u65b0\u6821\u51c6");
            // Both flags are cleared before re-syncing: isTimeAdjust false lets the new offset
            // replace the old one. The sync is started directly, not through checkTimeValidate.
            isSynced.set(false);
            setTimeAdjust(false);
            doSyncServerTime();

        }
    }
}
