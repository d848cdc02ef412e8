package com.huawei.hms.update.download.api;

/**
 * State of an update download: a status code with the bytes received out of the total.
 */
public class UpdateStatus {
    /**
     * Final fields: DownloadTask makes a new status for each report.
     */
    public final int code;
    public final int received;
    public final int total;

    public UpdateStatus(int code, int received, int total) {
        this.code = code;
        this.received = received;
        this.total = total;
    }
}
