/*
 * Appends one line per call to a single file named by setConfig. log and logThrowable each wrap
 * their text in a list and pass it to writeToFile, which puts the configured prefix before it.
 * Until setConfig supplies a non-blank file name and prefix, every call is dropped without output.
 * All entry points hold the class monitor, so setConfig never changes the target in the middle of
 * a write.
 */
package com.alipay.security.mobile.module.log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import com.alipay.security.mobile.module.util.StringCodec;

/**
 * 简单的日志记录类
 * 写入后文件大小将超过50KB时，会清空文件重新写入
 * 提供线程安全的日志写入功能
 *
 */
public final class Logger {

  /** 日志目录 */
  private static String logDir = "";

  /** 日志前缀 */
  private static String prefix = "";

  /** 日志文件名 */
  private static String fileName = "";

  /** 最大日志文件大小：50KB */
  private static final long MAX_LOG_SIZE = 50 * 1024;

  /**
   * 记录日志消息
   * 
   * @param message 要记录的日志消息
   */
  public static synchronized void log(String message) {
    List<String> logEntries = new ArrayList<>();
    logEntries.add(message);
    writeToFile(logEntries);
  }

  /**
   * 设置日志配置信息
   * 
   * @param dir 日志目录路径
   * @param name 日志文件名  
   * @param shaPrefix 日志前缀
   */
  public static synchronized void setConfig(String dir, String name, String shaPrefix) {
    logDir = dir;
    fileName = name;
    prefix = shaPrefix;
  }

  /**
   * 记录异常信息
   * 
   * @param throwable 要记录的异常对象
   */
  public static synchronized void logThrowable(Throwable throwable) {
    List<String> stackTraceList = new ArrayList<>();
    String stackTraceString = "";
    
    // A null throwable still writes a line: the prefix, a comma and a space, and then nothing.
    if (throwable != null) {
      StringWriter stringWriter = new StringWriter();
      PrintWriter printWriter = new PrintWriter(stringWriter);
      throwable.printStackTrace(printWriter);
      stackTraceString = stringWriter.toString();
    }
    
    stackTraceList.add(stackTraceString);
    writeToFile(stackTraceList);
  }

  /**
   * 将日志条目写入文件
   * 如果写入后文件大小超过最大限制，会覆盖原文件内容
   * 
   * @param logEntries 要写入的日志条目列表
   */
  private static void writeToFile(List<String> logEntries) {
    // Same monitor as the synchronized public methods, so this also guards direct calls; the lock
    // is reentrant when reached from them.
    synchronized (Logger.class) {
      // 检查文件名和前缀是否有效
      if (StringCodec.isBlank(fileName) || StringCodec.isBlank(prefix)) {
        return;
      }

      StringBuffer logBuffer = new StringBuffer();
      logBuffer.append(prefix);

      // 添加所有日志条目
      for (String entry : logEntries) {
        // Each entry is preceded by a comma and a space; for prefix "p" and entry "boot" the line
        // is "p, boot".
        logBuffer.append(", " + entry);
      }
      logBuffer.append("\n");

      try {
        // 确保日志目录存在
        File logDirectory = new File(logDir);
        if (!logDirectory.exists()) {
          // The results of mkdirs and createNewFile are not checked; if either fails, opening the
          // writer throws and the line is dropped.
          logDirectory.mkdirs();
        }

        // 确保日志文件存在
        File logFile = new File(logDir, fileName);
        if (!logFile.exists()) {
          logFile.createNewFile();
        }

        // 写入日志内容
        long currentSize = logFile.length();
        FileWriter fileWriter;
        
        // Compares the line's character count plus the file size in bytes with 51200. For example,
        // a 51000-byte file and a 300-character line exceed it, so the file is reopened without
        // append and then holds only the new line.
        if (logBuffer.length() + currentSize <= MAX_LOG_SIZE) {
          fileWriter = new FileWriter(logFile, true);
        } else {
          fileWriter = new FileWriter(logFile);
        }

        fileWriter.write(logBuffer.toString());
        fileWriter.flush();
        fileWriter.close();
      } catch (Exception e) {
        // 忽略日志写入异常
      }
    }
  }
}
