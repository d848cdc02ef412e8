package com.brinoro.export;

/**
 * Events of an upload, in the order they can happen.
 */
public interface ITaskListener {
    /**
     * Every event passes its task, so one listener can follow several uploads.
     */
    void onWait(IUploaderTask task);

    void onStart(IUploaderTask task);

    void onProgress(IUploaderTask task, int progress);

    void onPause(IUploaderTask task);

    void onResume(IUploaderTask task);

    void onSuccess(IUploaderTask task, ITaskResult result);

    void onFailure(IUploaderTask task, UploadException exception);

    void onCancel(IUploaderTask task);
}
