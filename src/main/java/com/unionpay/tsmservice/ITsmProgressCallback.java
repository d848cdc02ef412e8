package com.unionpay.tsmservice;

/**
 * Progress of a long TSM operation (download, delete, data update, command), 0 to 100.
 */
public interface ITsmProgressCallback {
    /**
     * Only the download, delete, data update and command calls pass one in.
     */
    void onProgress(int progress);
}
