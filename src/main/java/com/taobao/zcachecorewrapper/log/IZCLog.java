package com.taobao.zcachecorewrapper.log;

/**
 * Logger that ZCacheLog hands its lines to; levels run verbose 1, debug 2, info 3, warn 4, error 5.
 */
public interface IZCLog {
    void d(String tag, String msg);

    void i(String tag, String msg);

    void v(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);

    /**
     * level uses the 1 to 5 scale listed above.
     */
    boolean isLogLevelEnabled(int level);
}
