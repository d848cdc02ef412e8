/*
 * Keeps the loading dialog visible for at least 500 ms: show records the time, and an early
 * dismiss is postponed for the rest. Dismissed 200 ms after show, it closes 300 ms later; a second
 * dismiss in the meantime is ignored, and a new show drops the pending one.
 */
package com.norrerel.watlas.widget.framework.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;

public class MinDurationProgressDialog extends LoadingProgressDialog {

    private long showStartTime = 0;
    private final long minDurationMillis = 500;
    private Handler handler;

    public MinDurationProgressDialog(Context context) {
        super(context);
    }

    public MinDurationProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void show() {
        showStartTime = SystemClock.elapsedRealtime();
        if (handler != null) {
            // Drops a delayed dismiss from an earlier cycle so it cannot close this one.
            handler.removeCallbacksAndMessages(null);
        }
        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
    }

    @Override
    public void dismiss() {
        // -1 marks a dismiss that is already scheduled.
        if (showStartTime < 0) {
            return;
        }
        // If the dialog was never shown, showStartTime 0 makes this the whole uptime, so it
        // dismisses at once.
        long displayTime = SystemClock.elapsedRealtime() - showStartTime;
        if (displayTime > minDurationMillis) {
            super.dismiss();
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Activity activity = getOwnerActivity();
                    if (activity != null && activity.isFinishing()) {
                        return;
                    }
                    MinDurationProgressDialog.super.dismiss();
                }
            }, minDurationMillis - displayTime);
            showStartTime = -1;
        }
    }
}
