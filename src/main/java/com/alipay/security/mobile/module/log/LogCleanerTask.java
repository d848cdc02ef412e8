/*
 * Runs the owner's cleanOldLogs on a background thread and passes any exception, JSONException
 * included, to Logger.logThrowable, so run itself never throws a checked exception.
 */
package com.alipay.security.mobile.module.log;

/**
 * 日志清理任务类
 * 实现Runnable接口，用于在独立线程中执行日志清理
 *
 */
final class LogCleanerTask implements Runnable {
    
    /** 所属的日志清理器实例 */
    final LogCleaner owner;
    
    /**
     * 构造函数
     * 
     * @param cleaner 日志清理器实例
     */
    LogCleanerTask(LogCleaner cleaner) {
        this.owner = cleaner;
    }
    
    /**
     * 执行日志清理任务，异常写入日志
     */
    @Override
    public final void run() {
        try {
            owner.cleanOldLogs();
        } catch (Exception e) {
            Logger.logThrowable(e);
        }
    }
}
