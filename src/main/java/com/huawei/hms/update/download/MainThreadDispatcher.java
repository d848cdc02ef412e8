/*
 * Forwards each listener callback to the wrapped listener on the main thread. It copies the
 * arguments into a runnable and posts it to a main-looper Handler, so the caller returns without
 * waiting for the listener.
 */
package com.huawei.hms.update.download;

import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.update.download.api.ProgressListener;
import com.huawei.hms.update.download.api.UpdateStatus;

import java.io.File;

/**
 * A {@link ProgressListener} that dispatches each event to the wrapped listener on the main thread.
 */
final class MainThreadDispatcher implements ProgressListener {
    final ProgressListener listener;

    MainThreadDispatcher(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgress(int progress, UpdateStatus result) {
        // Posts from one thread reach the main looper in the order they were made, so the listener
        // sees events in call order.
        new Handler(Looper.getMainLooper()).post(new ResultRunnable(this, progress, result));
    }

    @Override
    public void onFileProgress(int code, int fdId, int total, File path) {
        new Handler(Looper.getMainLooper()).post(new FileProgressRunnable(this, code, fdId, total, path));
    }
}
