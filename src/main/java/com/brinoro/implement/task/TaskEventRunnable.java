/*
 * Delivers one upload-task event to an ITaskListener. dispatch wraps the event in a runnable and
 * posts it to the given Android Handler, or hands it to ThreadPoolHelper when no handler is given.
 * run then maps the integer event type to the matching listener callback.
 */
package com.brinoro.implement.task;

import android.os.Handler;

import com.brinoro.export.ITaskListener;
import com.brinoro.export.ITaskResult;
import com.brinoro.export.IUploaderTask;
import com.brinoro.export.UploadException;
import com.brinoro.implement.thread.ThreadPoolHelper;

// 任务事件的分发
class TaskEventRunnable implements Runnable {
    final int eventType;
    final IUploaderTask task;
    final ITaskListener listener;
    final Object payload;

    static void dispatch(Handler handler, int eventType, IUploaderTask task, ITaskListener listener, Object payload) {
        // With no listener there is nothing to call, so no runnable is created or queued.
        if(listener == null) {
            return;
        }
        Runnable runnable = new TaskEventRunnable(eventType, task, listener, payload);
        if(handler == null) {
            ThreadPoolHelper.submitTask(runnable);
        } else {
            handler.post(runnable);
        }
    }

    private TaskEventRunnable(int eventType, IUploaderTask task, ITaskListener listener, Object payload) {
        this.eventType = eventType;
        this.task = task;
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Codes 3, 0 and 2 cast the payload to Integer, ITaskResult and UploadException, so a
        // payload of another type throws ClassCastException on the delivering thread.
        switch (eventType) {
            case 7:
                listener.onWait(this.task);
                break;
            case 5:
                listener.onStart(this.task);
                break;
            case 3:
                listener.onProgress(task, (Integer) payload);
                break;
            case 0:
                listener.onSuccess(task, (ITaskResult) payload);
                break;
            case 2:
                listener.onFailure(task, (UploadException) payload);
                break;
            case 1:
                listener.onCancel(task);
                break;
            case 4:
                listener.onPause(this.task);
                break;
            case 6:
                listener.onResume(this.task);
                break;
            // Any code other than 0 to 7 is ignored and no callback runs.
            default:
                break;
        }
    }
}
