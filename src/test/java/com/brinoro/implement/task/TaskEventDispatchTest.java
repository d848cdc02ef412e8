/*
 * Checks that TaskEventRunnable.dispatch turns each integer event code into the matching
 * ITaskListener callback and delivers it through the given Handler. The calls are posted to the
 * main looper and run when the test idles it, so the recorded list shows both the code-to-callback
 * mapping and that delivery keeps posting order.
 */
package com.brinoro.implement.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.brinoro.export.ITaskListener;
import com.brinoro.export.ITaskResult;
import com.brinoro.export.IUploaderTask;
import com.brinoro.export.UploadException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TaskEventDispatchTest {

    @Test
    public void eachEventReachesItsCallbackOnTheGivenHandler() {
        // Each callback appends a tag, and the progress and failure tags carry their argument, so
        // the payload passed to dispatch is checked too.
        final List<String> events = new ArrayList<>();
        ITaskListener listener = new ITaskListener() {
            public void onWait(IUploaderTask task) { events.add("wait"); }
            public void onStart(IUploaderTask task) { events.add("start"); }
            public void onProgress(IUploaderTask task, int progress) { events.add("progress" + progress); }
            public void onPause(IUploaderTask task) { events.add("pause"); }
            public void onResume(IUploaderTask task) { events.add("resume"); }
            public void onSuccess(IUploaderTask task, ITaskResult result) { events.add("success"); }
            public void onFailure(IUploaderTask task, UploadException e) { events.add("failure:" + e.getMessage()); }
            public void onCancel(IUploaderTask task) { events.add("cancel"); }
        };
        IUploaderTask task = new IUploaderTask() {
        };
        Handler handler = new Handler(Looper.getMainLooper());
        TaskEventRunnable.dispatch(handler, 7, task, listener, null);
        TaskEventRunnable.dispatch(handler, 5, task, listener, null);
        TaskEventRunnable.dispatch(handler, 3, task, listener, 40);
        TaskEventRunnable.dispatch(handler, 4, task, listener, null);
        TaskEventRunnable.dispatch(handler, 6, task, listener, null);
        TaskEventRunnable.dispatch(handler, 0, task, listener, new ITaskResult() {
        });
        TaskEventRunnable.dispatch(handler, 2, task, listener, new UploadException("timeout"));
        TaskEventRunnable.dispatch(handler, 1, task, listener, null);
        // Code 99 has no callback, and the call below passes a null listener; neither adds an
        // entry, since the expected list has exactly eight items.
        TaskEventRunnable.dispatch(handler, 99, task, listener, null);
        TaskEventRunnable.dispatch(handler, 5, task, null, null);
        // Runs every dispatch still queued on the main looper before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The order pins the mapping: 7 wait, 5 start, 3 progress with 40, 4 pause, 6 resume, 0
        // success, 2 failure with the exception's message, and 1 cancel.
        assertEquals(Arrays.asList("wait", "start", "progress40", "pause", "resume", "success",
                "failure:timeout", "cancel"), events);
    }
}
