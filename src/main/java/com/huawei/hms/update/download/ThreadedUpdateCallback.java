/*
 * Wraps an UpdateCallback so onStart runs on the caller's thread while onDownload is queued on a
 * single worker thread. The listener given to the wrapped callback is replaced by a main-thread
 * dispatcher.
 */
package com.huawei.hms.update.download;

import com.huawei.hms.update.download.api.ProgressListener;
import com.huawei.hms.update.download.api.UpdateCallback;
import com.huawei.hms.update.download.api.UpdateStatus;
import com.huawei.hms.util.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Wrap the {@link UpdateCallback} implementation so that downloads run on a single-thread executor.
 */
public class ThreadedUpdateCallback implements UpdateCallback {
    final UpdateCallback callback;
    /**
     * Static, so downloads from every instance share one thread and run one at a time in the order
     * they were submitted.
     */
    private static final Executor executor = Executors.newSingleThreadExecutor();

    public ThreadedUpdateCallback(UpdateCallback callback) {
        Preconditions.checkNotNull(callback, "update must not be null.");
        this.callback = callback;
    }

    @Override
    public void onStart() {
        callback.onStart();
    }

    @Override
    public void onDownload(ProgressListener listener, UpdateStatus result) {
        executor.execute(new UpdateRunnable(this, listener, result));
    }

    static ProgressListener wrapListener(ProgressListener listener) {
        return new MainThreadDispatcher(listener);
    }

}
