/*
 * Holds one progress and status pair and passes it to the dispatcher's wrapped listener when the
 * main thread runs it.
 */
package com.huawei.hms.update.download;

import com.huawei.hms.update.download.api.UpdateStatus;

class ResultRunnable implements Runnable {
    final MainThreadDispatcher owner;
    final int progress;
    final UpdateStatus status;

    ResultRunnable(MainThreadDispatcher dispatcher, int progress, UpdateStatus status) {
        this.owner = dispatcher;
        this.progress = progress;
        this.status = status;
    }

    @Override
    public void run() {
        this.owner.listener.onProgress(this.progress, this.status);
    }
}
