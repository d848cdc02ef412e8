/*
 * Builds one formatted log line. The constructor records the time, pid, thread id and the file and
 * line of the stack frame at index stackDepth. append accumulates text, and getHeader, getContent
 * and toString render a bracketed header followed by that text.
 */
package com.huawei.hianalytics.log;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class LogRecord {

    /**
     * 日志标签.
     */
    private String tag = null;

    /**
     * 所属模块.
     */
    private String moduleName = "HA";



    /**
     * 日志级别.
     */
    private int level = 0;

    /**
     * 日志时间戳.
     */
    private long timeMillis = 0;

    /**
     * 文件名.
     */
    private String fileName;

    /**
     * 进程ID.
     */
    private int pid;

    /**
     * 线程id.
     */
    private long threadId = 0;

    /**
     * 文件行数.
     */
    private int lineNumber;

    /**
     * 调用栈深度.
     */
    private int stackDepth = 0;

    /**
     * 日志内容.
     */
    private final StringBuilder content = new StringBuilder();

    LogRecord(int stackDepth, String tag, int level, String moduleName) {
        this.stackDepth = stackDepth;
        this.tag = tag;
        this.level = level;
        if (moduleName != null) {
            // A null module name keeps the default "HA".
            this.moduleName = moduleName;
        }

        // Capture runs in the constructor, so the timestamp and caller frame reflect when the
        // record was created, not when it is formatted.
        captureCaller();
    }

    private StringBuilder appendHeader(StringBuilder sb) {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        sb.append('[');
        sb.append(format1.format(timeMillis));
        String levelName = LevelName.getName(this.level);

        sb.append(' ');
        sb.append(levelName);
        sb.append('/');
        sb.append(tag);
        sb.append('/');
        sb.append(moduleName);

        sb.append(' ');
        sb.append(pid);
        sb.append(':');
        sb.append(threadId);

        sb.append(' ');
        sb.append(fileName);

        sb.append(':');
        sb.append(lineNumber);
        sb.append(']');

        return sb;
    }

    private LogRecord captureCaller() {
        timeMillis = System.currentTimeMillis();

        Thread thread = Thread.currentThread();
        this.threadId = thread.getId();
        this.pid = android.os.Process.myPid();

        StackTraceElement[] traces = thread.getStackTrace();

        // If the stack is shallower than stackDepth, fileName stays null and lineNumber stays 0,
        // so the header prints null:0.
        if (traces.length > stackDepth) {
            StackTraceElement element = traces[stackDepth];

            fileName = element.getFileName();
            lineNumber = element.getLineNumber();

        }

        return this;
    }

    private StringBuilder appendContent(StringBuilder sb) {
        // Content always starts with one space, which separates it from the header when the two
        // are concatenated.
        sb.append(' ');
        sb.append(content.toString());

        return sb;
    }

    /**
     * Uses StringBuilder.append(Object), so any value is added in its string form, and null as
     * "null"; returns this for chaining.
     */
    public <T> LogRecord append(T obj) {
        content.append(obj);
        return this;
    }

    public String getHeader() {
        StringBuilder sb = new StringBuilder();

        return appendHeader(sb).toString();
    }

    public String getContent() {
        StringBuilder sb = new StringBuilder();

        return appendContent(sb).toString();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(4096);

        appendHeader(sb);
        appendContent(sb);

        return sb.toString();

    }

}
