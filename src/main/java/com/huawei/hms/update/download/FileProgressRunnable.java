/*
 * Holds the arguments of one file-progress event so the dispatcher can later pass them to its
 * wrapped listener on the main thread.
 */
package com.huawei.hms.update.download;

import java.io.File;

class FileProgressRunnable implements Runnable {
    final MainThreadDispatcher owner;
    final int code;
    final int fdId;
    final int total;
    final File path;

    FileProgressRunnable(MainThreadDispatcher dispatcher, int code, int fdId, int total, File path) {
        this.owner = dispatcher;
        this.code = code;
        this.fdId = fdId;
        this.total = total;
        this.path = path;
    }

    @Override
    public void run() {
        this.owner.listener.onFileProgress(this.code, this.fdId, this.total, this.path);
    }
}
