package com.huawei.hms.update.download.api;

import java.io.File;

/**
 * Receives the progress of an update download.
 */
public interface ProgressListener {
    /**
     * DownloadTask passes 100 * received / total, or 0 when total is 0.
     */
    void onProgress(int progress, UpdateStatus result);

    void onFileProgress(int code, int fdId, int total, File path);
}
