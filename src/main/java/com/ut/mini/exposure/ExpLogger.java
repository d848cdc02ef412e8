/*
 * Forwards debug, warning and error calls, with the same format, arguments and throwable, to the
 * analytics Logger, but only while one shared static flag is on.
 */
package com.ut.mini.exposure;

import com.alibaba.analytics.utils.Logger;

/**
 * 曝光统计日志, 仅在 enableLog 打开时输出
 */
class ExpLogger {

    /**
     * Starts false, so every method here does nothing until this flag is set true.
     */
    static boolean enableLog = false;

    /**
     * Forwards to the no-argument Logger.d(), so no message text is passed.
     */
    public static void d(){
        if(enableLog){
            Logger.d();
        }
    }

    public static void d(String format, Object... arg){
        if(enableLog){
            Logger.d(format, arg);
        }
    }

    public static void w(String format, Object... arg){
        if(enableLog){
            Logger.w(format, arg);
        }
    }

    public static void e(String format, Object... arg){
        if(enableLog){
            Logger.e(format, arg);
        }
    }

    public static void e(String format, Throwable ex, Object... arg){
        if(enableLog){
            Logger.e(format, ex, arg);
        }
    }


}
