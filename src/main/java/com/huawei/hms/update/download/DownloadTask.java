package com.huawei.hms.update.download;

import com.huawei.hms.update.download.api.ProgressListener;
import com.huawei.hms.update.download.api.UpdateStatus;
import com.huawei.hms.util.IOUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Writes a package stream into a file of known size, going on from the bytes an earlier run left
 * (the reporter keeps them), and tells the listener how far it got.
 */
public class DownloadTask {
    public static final int STATUS_DOWNLOADING = 2100;

    /**
     * Bytes written so far per task, so a later run can go on where one stopped.
     */
    public static class Reporter {
        /**
         * One count per Reporter; each report replaces the last.
         */
        private int downloadedBytes;

        public int getDownloadedBytes() {
            return downloadedBytes;
        }

        public void reportProgress(int taskId, int bytes, String path) {
            this.downloadedBytes = bytes;
        }
    }

    final Reporter reporter;
    private final int taskId;
    private final ProgressListener listener;

    public DownloadTask(int taskId, Reporter reporter, ProgressListener listener) {
        this.taskId = taskId;
        this.reporter = reporter;
        this.listener = listener;
    }

    public int getTaskId() {
        return taskId;
    }

    /** Copies the rest of the package from input (which starts at the reporter's offset) into file. */
    public void download(InputStream input, File file, int total) throws IOException {
        ProgressFileOutputStream out = new ProgressFileOutputStream(this, file, total, total, file.getPath());
        try {
            // Seek before the first write so new bytes land after the ones an earlier run left;
            // input must begin at that offset.
            out.seek(reporter.getDownloadedBytes());
            byte[] buffer = new byte[4096];
            int count;
            while ((count = input.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } finally {
            // Closed even when reading fails, whose IOException still reaches the caller.
            IOUtils.closeQuietly(out);
        }
    }

    void sendMessage(int code, int received, int total) {
        // 100L keeps the product in long: 30,000,000 bytes times 100 would pass int range. E.g.
        // 512 of 2048 gives 25; total 0 gives 0.
        listener.onProgress(total == 0 ? 0 : (int) (100L * received / total), new UpdateStatus(code, received, total));
    }
}
