/*
 * Wraps an AMap location client that reports fixes to one listener given at construction.
 * startLocation builds the client on first use, then starts it on an io-scheduler thread after a
 * three-second pause. destroy stops the client, unregisters and clears the listener, then frees
 * the client, and destroyAsync runs the same teardown on a new thread. The fields are shared by
 * the caller's thread, the io thread and the teardown thread.
 */
package com.quanonix.ticket.app.presenter.support;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LocationHelper {
    AMapLocationClientOption clientOption;
    AMapLocationClient locationClient;
    AMapLocationListener listener;

    public LocationHelper(@NonNull AMapLocationListener listener) {
        if (listener != null) {
            this.listener = listener;
            return;
        }
        throw new RuntimeException("Location listener should not be null.");
    }

    /**
     * Returns at once, so the caller cannot tell when teardown has finished.
     */
    public void destroyAsync() {
        new Thread() {
            @Override
            public void run() {
                if (LocationHelper.this.locationClient != null) {
                    LocationHelper.this.destroy();
                }
                LocationHelper.this.locationClient = null;
            }
        }.start();
    }

    /**
     * The order is stop, then unregister, then onDestroy. The method is synchronized, so two
     * teardowns cannot interleave.
     */
    public synchronized void destroy() {
        if (this.locationClient != null) {
            this.locationClient.stopLocation();
            if (this.listener != null) {
                this.locationClient.unRegisterLocationListener(this.listener);
                this.listener = null;
            }
            this.locationClient.onDestroy();
        }
        this.locationClient = null;
    }

    public void startLocation() {
        if (this.locationClient == null) {
            initLocationClient();
        }
        // The single emission moves the sleep and the start onto an io thread, so the caller is
        // not blocked for three seconds.
        Observable.just("").observeOn(Schedulers.io()).subscribe(new Action1<String>() {

            @Override
            public void call(String value) {
                runDelayedStart(value);
            }

            public void runDelayedStart(String tag) {
                try {
                    // An interrupted sleep is ignored, and the start still goes ahead.
                    Thread.sleep(3000L);
                } catch (Exception e) {
                }
                try {
                    // The client may have been destroyed or started during the wait, so it is
                    // checked again before the listener is attached.
                    if (LocationHelper.this.locationClient != null && !LocationHelper.this.locationClient.isStarted()) {
                        LocationHelper.this.locationClient.setLocationListener(LocationHelper.this.listener);
                        LocationHelper.this.locationClient.startLocation();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Uses battery-saving mode, a 12000 ms HTTP timeout and address lookup, and builds the client
     * from the application context.
     */
    void initLocationClient() {
        this.clientOption = new AMapLocationClientOption();
        this.clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        this.clientOption.setHttpTimeOut(12000L);
        this.clientOption.setInterval(2);
        this.clientOption.setNeedAddress(true);
        this.locationClient = new AMapLocationClient(TicketBaseApplication.getInstance());
        this.locationClient.setLocationOption(this.clientOption);
    }
}
