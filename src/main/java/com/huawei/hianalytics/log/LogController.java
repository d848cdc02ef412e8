package com.huawei.hianalytics.log;

import android.content.Context;

/**
 * 日志控制器.
 */
public class LogController {
    /**
     * One console logger shared by every controller instance, so attach in init affects them all.
     */
    private static Logger delegate = ConsoleLogger.create();

    /**
     * Until init runs, enabled is false and isLoggable rejects every level whatever minLevel
     * holds.
     */
    private int minLevel = 4; // 最小级别.
    private boolean enabled = false; // 控制器是否处于激活状态.

    private String tag;

    /**
     * 创建日志记录.
     *
     * @param level 日志级别
     * @param owner 日志所属模块
     * @param msg   日志内容
     * @return 日志
     */
    private LogRecord createRecord(int level, String owner, String msg) {
        // Stack depth 7 is the frame index captureCaller reads for file name and line, so adding
        // or removing a call between the caller and captureCaller shifts the reported location.
        LogRecord record = new LogRecord(7, tag, level, owner);

        record.append(msg);
        return record;

    }

    /**
     * 打印日志.
     *
     * @param level 日志级别
     * @param owner 日志所属模块
     * @param msg   日志内容
     */
    public void log(int level, String owner, String msg) {
        if (isLoggable(level)) {
            LogRecord record = createRecord(level, owner, msg);

            String loggerMsg = record.getHeader() + record.getContent();

            // Prints header and content joined on one line; the raw msg is passed too so a chained
            // logger can use it without the header.
            delegate.print(loggerMsg, level, owner, msg);
        }

    }

    /**
     * 初始化控制器.
     *
     * @param context  context
     * @param minLevel 最小控制级别
     * @param tag      内部打印日志标识
     */
    public void init(Context context, int minLevel, String tag) {
        this.minLevel = minLevel;
        this.tag = tag;
        delegate.attach(context, "HiAnalytics");
        enabled = true;
    }

    /**
     * 打印日志（头部与内容分行，不做级别判断）.
     *
     * @param owner 日志所属模块
     * @param msg   日志内容
     */
    public void logLine(String owner, String msg) {
        // Always builds the record at level 4 and never checks isLoggable, so it prints even
        // before init.
        LogRecord record = createRecord(4, owner, msg);

        String loggerMsg = record.getHeader() + '\n' + record.getContent();

        delegate.print(loggerMsg, 4, owner, msg);
    }

    /**
     * 是否开启日志打印.
     *
     * @param level 日志级别
     * @return true：开启 false： 不开启
     */
    public boolean isLoggable(int level) {
        // Levels below minLevel are dropped; with minLevel 4, level 3 is dropped and 4, 5 and 6
        // print.
        return enabled && level >= minLevel;
    }
}
