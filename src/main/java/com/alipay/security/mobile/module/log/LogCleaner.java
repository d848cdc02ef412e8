/*
 * Sends one log file's text to an uploader and deletes the log files before it, on a new thread
 * that startCleanup runs through LogCleanerTask. cleanOldLogs sorts the file names and skips the
 * last one if it is named for today. It reads the newest file that remains, wraps the text in a
 * JSON object and uploads it. The files before that one in sorted order are deleted; the uploaded
 * file is also deleted if the upload succeeds and kept if it fails.
 */
package com.alipay.security.mobile.module.log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.alipay.security.mobile.module.http.v2.LogUploader;
import com.alipay.security.mobile.module.util.FileTextReader;

/**
 * 日志清理器类
 * 上传最近一份非当日的日志，并删除此前的日志文件；
 * 上传失败时保留该份日志
 *
 */
public final class LogCleaner {
    
    /** 日志目录 */
    private File logDir = null;
    
    /** 日志上传器 */
    private LogUploader uploader = null;
    
    /**
     * 构造函数
     * 
     * @param logPath 日志目录路径
     * @param uploader 日志上传器实例
     */
    public LogCleaner(String logPath, LogUploader uploader) {
        logDir = new File(logPath);
        this.uploader = uploader;
    }
    
    /**
     * 构建错误JSON字符串
     * 
     * @param error 错误信息
     * @return JSON字符串，构建失败返回空字符串
     */
    private static String buildErrorJson(String error) {
        // put with fixed non-null keys is not expected to throw; if it does, an empty string is
        // uploaded instead.
        JSONObject json = new JSONObject();
        try {
            json.put("type", "");
            json.put("error", error);
        } catch (Exception e) {
            return "";
        }
        return json.toString();
    }
    
    /**
     * 上传最近一份非当日日志并删除旧日志
     */
    final void cleanOldLogs() throws JSONException {
        // Locks on this cleaner, so threads from repeated startCleanup calls take turns rather
        // than uploading and deleting at once.
        synchronized (this) {
            // isDirectory is checked before list(), because list() returns null for a path that is
            // not a directory.
            if (logDir == null || !logDir.exists() || !logDir.isDirectory() || logDir.list().length == 0) {
                return;
            }
            
            int uploadIndex = 0;
            List<String> fileList = new ArrayList<String>();
            String[] files = logDir.list();
            for (String file : files) {
                fileList.add(file);
            }
            
            Collections.sort(fileList);
            String latestFile = fileList.get(fileList.size() - 1);
            int uploadCount = fileList.size();
            
            Calendar calendar = Calendar.getInstance();
            Date currentDate = calendar.getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("");
            String todayDate = dateFormat.format(currentDate);
            
            // Example: for sorted files a, b and today's log, b is uploaded and uploadCount
            // becomes 2, so a and b are deleted on success and today's file is kept. A lone file
            // for today returns without any work.
            if (latestFile.equals(todayDate + ".log")) {
                if (fileList.size() < 2) {
                    return;
                }
                latestFile = fileList.get(fileList.size() - 2);
                uploadCount = uploadCount - 1;
            }
            
            String fileContent = FileTextReader.readFileText(logDir.getAbsolutePath(), latestFile);
            String errorJson = buildErrorJson(fileContent);
            
            if (!uploader.upload(errorJson)) {
                // Lowering the count spares the last file in the delete range, which is the file
                // just read.
                uploadCount = uploadCount - 1;
            }
            
            // Deletion always starts at the first sorted name because uploadIndex stays 0. The
            // result of delete() is not checked.
            for (int i = uploadIndex; i < uploadCount; i++) {
                String fileToDelete = fileList.get(i);
                File file = new File(logDir, fileToDelete);
                file.delete();
            }
        }
    }
    
    /**
     * 启动日志清理任务
     * 创建新线程执行日志清理操作
     */
    public final void startCleanup() {
        // Each call starts its own thread; the synchronized block in cleanOldLogs makes
        // overlapping runs wait.
        Thread cleanerThread = new Thread(new LogCleanerTask(this));
        cleanerThread.start();
    }
}
