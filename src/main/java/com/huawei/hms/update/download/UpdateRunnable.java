/*
 * Runs on the worker thread and calls the wrapped callback's onDownload, wrapping the listener
 * first so its progress events are posted back to the main thread.
 */
package com.huawei.hms.update.download;

import com.huawei.hms.update.download.api.ProgressListener;
import com.huawei.hms.update.download.api.UpdateStatus;

class UpdateRunnable implements Runnable {
    final ThreadedUpdateCallback owner;
    final UpdateStatus status;
    final ProgressListener listener;

    UpdateRunnable(ThreadedUpdateCallback callback, ProgressListener listener, UpdateStatus status) {
        this.owner = callback;
        this.listener = listener;
        this.status = status;
    }

    @Override
    public void run() {
        owner.callback.onDownload(ThreadedUpdateCallback.wrapListener(listener), status);
    }
}
