/*
 * Writes one text line to a file, appending while the file is within the size limit and otherwise
 * overwriting it with just the new line.
 */
package com.huawei.hms.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Appends a line to a record file; a file that has grown past the limit is started afresh.
 */
class FileWriteTask implements Runnable {
    private final File file;
    private final long limit;
    private final String content;

    FileWriteTask(File file, long limit, String content) {
        this.file = file;
        this.limit = limit;
        this.content = content;
    }

    @Override
    public void run() {
        if (file == null) {
            return;
        }
        FileOutputStream out = null;
        try {
            // A missing file, or one of at most limit bytes, is appended to; e.g. with limit 1024
            // a 1025-byte file is truncated and restarted.
            boolean append = !file.exists() || file.length() <= limit;
            out = new FileOutputStream(file, append);
            out.write((content + "\n").getBytes("UTF-8"));
        } catch (IOException e) {
            // IO errors are logged and not rethrown, so a failed write only loses this line.
            com.huawei.hms.support.log.Logger.error("FileWriteTask", "write failed.");
        } finally {
            IOUtils.closeQuietly(out);
        }
    }
}
