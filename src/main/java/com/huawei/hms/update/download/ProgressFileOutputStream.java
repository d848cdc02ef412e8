/*
 * Counts the bytes written on top of the preallocated stream and reports progress through the
 * owning task's reporter and a 2100 message. Reports go out at most once per second, plus once
 * when the count equals total.
 */
package com.huawei.hms.update.download;

import java.io.File;
import java.io.IOException;

/**
 * An OutputStream that reports the write progress at most once per second and on completion.
 */
class ProgressFileOutputStream extends PreallocatedFileOutputStream {
    final DownloadTask owner;
    final int total;
    private int downloadedBytes;
    final String path;
    private long lastNotifyTime = 0;

    ProgressFileOutputStream(DownloadTask owner, File file, int length, int total, String path) throws IOException {
        super(file, length);
        this.owner = owner;
        this.total = total;
        this.path = path;
        // The count starts from the reporter's stored value, so reported progress includes bytes
        // written before this stream was created.
        this.downloadedBytes = this.owner.reporter.getDownloadedBytes();
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        super.write(buffer, offset, count);
        this.downloadedBytes += count;
        // Check whether the download progress exceeds 200 MB.
        if (this.downloadedBytes > 209715200) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        // Because lastNotifyTime starts at 0, the first write always reports; abs also lets a
        // clock that moved backwards trigger a report.
        if (Math.abs(currentTime - lastNotifyTime) > 1000) {
            lastNotifyTime = currentTime;
            notifyProgress(downloadedBytes);
        }
        // This check is separate from the throttle, so the final total is sent even inside the
        // same second, possibly twice on one write.
        if (downloadedBytes == total) {
            notifyProgress(downloadedBytes);
        }
    }

    /**
     * Notify to update the current downloaded progress.
     */
    private void notifyProgress(int currentBytes) {
        owner.reporter.reportProgress(owner.getTaskId(), currentBytes, path);
        owner.sendMessage(2100, currentBytes, total);
    }
}
