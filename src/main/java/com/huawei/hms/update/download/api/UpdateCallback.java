package com.huawei.hms.update.download.api;

/**
 * Drives an update: told when it starts and when a download should run.
 */
public interface UpdateCallback {
    void onStart();

    void onDownload(ProgressListener listener, UpdateStatus result);
}
