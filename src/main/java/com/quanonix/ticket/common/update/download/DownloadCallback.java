/*
 * Abstract listener that a download reports to: start, percent progress, failure code and message,
 * then completion path.
 */
package com.quanonix.ticket.common.update.download;

public abstract class DownloadCallback {

    public String filePath;

    public abstract void onStart();

    public abstract void onProgress(int percent);

    public abstract void onFailed(int code, String msg);

    public abstract void onComplete(String filePath);
}
