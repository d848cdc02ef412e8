/*
 * Hands record writes to a single background thread. saveRecord returns early unless the source
 * file exists as a regular file, deletes the record file on its first pass in this process, and
 * then queues a pipe-joined line with a 10240 size limit.
 */
package com.huawei.hms.util;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public abstract class FileUtil {
    /**
     * A single-thread executor runs queued write tasks one at a time, in the order they were
     * submitted.
     */
    private static ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    // The record file is deleted once per process before the first write.
    private static boolean cleared=false;

    public static void writeWithLimit(File file, String content, long limit) {
        executor.execute(new FileWriteTask(file, limit,content));
    }
    public static void saveRecord(Context context, File file,File recordFile, String code, long time, int bussinessFlag) {
        if (file == null || !file.isFile() || !file.exists()) {
            return;
        }
        if (!cleared) {
            if(recordFile != null && recordFile.exists()){
                if(!recordFile.delete()){
                    com.huawei.hms.support.log.Logger.error("FileUtil","file delete failed.");
                }
            }
            cleared = true;
        }  
        // For example, code "A", time 5 and flag 1 give the line "A|5|1".
        writeWithLimit(recordFile,code+"|"+time+"|"+bussinessFlag, 10240);
    }
}
