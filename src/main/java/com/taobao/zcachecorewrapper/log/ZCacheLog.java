package com.taobao.zcachecorewrapper.log;

/**
 * ZCache日志打印类
 */
public class ZCacheLog {
    private static final String TAG = "ZCacheCW";
    /**
     * Static and unsynchronized; a logger set on one thread may not be seen at once by others, and
     * null means every call goes to android.util.Log.
     */
    private static IZCLog logger;

    /**
     * 设置日志打印类
     * @param logger 日志打印类
     */
    public static void setLogger(IZCLog logger) {
        // Passing null restores the android.util.Log fallback for all levels.
        ZCacheLog.logger = logger;
    }


    /**
     * 打印debug日志
     * @param log 日志内容
     */
    public static void debug(String log) {
        // An empty prefix makes both overloads log the same text.
        debug("", log);
    }


    /**
     * 打印debug日志
     * @param prefix 日志前缀
     * @param log 日志内容
     */
    public static void debug(String prefix, String log) {
        // When no logger is set, or it reports this level as disabled, output falls back to
        // android.util.Log, so the message is still printed but without the prefix.
        if (logger != null && logger.isLogLevelEnabled(2)) {
            logger.d(TAG, prefix + log);
        }else {
            android.util.Log.d(TAG, log);
        }
    }


    /**
     * 打印info级别日志
     * @param log 日志内容
     */
    public static void info(String log) {
        info("", log);
    }


    /**
     * 打印info级别日志
     * @param prefix 日志前缀
     * @param log 日志内容
     */
    public static void info(String prefix, String log) {
        // Levels passed to isLogLevelEnabled rise with severity: verbose 1, debug 2, info 3, warn
        // 4, error 5.
        if (logger != null && logger.isLogLevelEnabled(3)) {
            logger.i(TAG, prefix + log);
        }else {
            android.util.Log.i(TAG, log);
        }
    }


    /**
     * 打印verbose级别日志
     * @param log 日志内容
     */
    public static void verbose(String log) {
        verbose("", log);
    }


    /**
     * 打印verbose级别日志
     * @param prefix 日志前缀
     * @param log 日志内容
     */
    public static void verbose(String prefix, String log) {
        if (logger != null && logger.isLogLevelEnabled(1)) {
            logger.v(TAG, prefix + log);
        }else {
            android.util.Log.v(TAG, log);
        }
    }


    /**
     * 打印warn级别日志
     * @param log 日志内容
     */
    public static void warn(String log) {
        warn("", log);
    }


    /**
     * 打印warn级别日志
     * @param prefix 日志前缀
     * @param log 日志内容
     */
    public static void warn(String prefix, String log) {
        if (logger != null && logger.isLogLevelEnabled(4)) {
            logger.w(TAG, prefix + log);
        }else {
            android.util.Log.w(TAG, log);
        }
    }


    /**
     * 打印error级别日志
     * @param log 日志内容
     */
    public static void error(String log) {
        error("", log);
    }


    /**
     * 打印error级别日志
     * @param prefix 日志前缀
     * @param log 日志内容
     */
    public static void error(String prefix, String log) {
        if (logger != null && logger.isLogLevelEnabled(5)) {
            logger.e(TAG, prefix + log);
        }else {
            android.util.Log.e(TAG, log);
        }
    }
}
