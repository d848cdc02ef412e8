/*
 * Checks that DownloadTask resumes a partial download at the byte count its Reporter already
 * holds, and that progress reaches the listener through the main looper. Two bytes are reported
 * first. Then a three-byte stream is downloaded with total 5 from inside a callback wrapped in
 * ThreadedUpdateCallback, and the test polls the main looper until a status arrives.
 */
package com.huawei.hms.update.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.huawei.hms.update.download.api.ProgressListener;
import com.huawei.hms.update.download.api.UpdateCallback;
import com.huawei.hms.update.download.api.UpdateStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadTaskTest {

    @Test
    public void downloadGoesOnFromReportedBytesAndReportsOnMainThread() throws Exception {
        final List<UpdateStatus> statuses = new ArrayList<>();
        final ProgressListener listener = new ProgressListener() {
            @Override
            public void onProgress(int progress, UpdateStatus result) {
                statuses.add(result);
            }

            @Override
            public void onFileProgress(int code, int fdId, int total, File path) {
            }
        };
        final File file = new File((RuntimeEnvironment.getApplication()).getCacheDir(), "update.apk");
        final DownloadTask.Reporter reporter = new DownloadTask.Reporter();
        // Marks two bytes as already downloaded for this file path. The download below must write
        // after them, so the file ends as 0, 0, 3, 4, 5 and the count reaches 2 + 3 = 5.
        reporter.reportProgress(1, 2, file.getPath());

        new ThreadedUpdateCallback(new UpdateCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onDownload(ProgressListener dispatcher, UpdateStatus result) {
                try {
                    new DownloadTask(1, reporter, dispatcher).download(new ByteArrayInputStream(new byte[]{3, 4, 5}), file, 5);
                } catch (Exception e) {
                    // onDownload declares no checked exceptions, so a download failure is rethrown
                    // unchecked.
                    throw new RuntimeException(e);
                }
            }
        }).onDownload(listener, null);

        // Up to 500 rounds of 20 ms, about 10 s in all. Sleeping lets the download thread post,
        // and idling delivers those posts. The loop stops as soon as any status is recorded, so
        // the last entry at that point must already show all 5 bytes.
        for (int i = 0; i < 500 && statuses.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        UpdateStatus last = statuses.get(statuses.size() - 1);
        assertEquals(DownloadTask.STATUS_DOWNLOADING, last.code);
        assertEquals(5, last.received);
        assertEquals(5, reporter.getDownloadedBytes());
        assertArrayEquals(new byte[]{0, 0, 3, 4, 5}, Files.readAllBytes(file.toPath()));
    }
}
