/*
 * Stand-in for TLog, the SDK's file log: each line goes to the Android log instead (tag "module.subModule"),
 * when its level is at or above AdapterForTLog's level.
 */
package com.taobao.tao.log;

import android.util.Log;

import com.taobao.tlog.adapter.AdapterForTLog;

public class TLog {

    public static void logv(String module, String subModule, String msg) {
        print(Log.VERBOSE, module, subModule, msg);
    }

    public static void logd(String module, String subModule, String msg) {
        print(Log.DEBUG, module, subModule, msg);
    }

    public static void logi(String module, String subModule, String msg) {
        print(Log.INFO, module, subModule, msg);
    }

    public static void logw(String module, String subModule, String msg) {
        print(Log.WARN, module, subModule, msg);
    }

    public static void loge(String module, String subModule, String msg) {
        print(Log.ERROR, module, subModule, msg);
    }

    public static void logw(String module, String subModule, Throwable throwable) {
        print(Log.WARN, module, subModule, Log.getStackTraceString(throwable));
    }

    public static void loge(String module, String subModule, Throwable throwable) {
        print(Log.ERROR, module, subModule, Log.getStackTraceString(throwable));
    }

    public static void traceLog(String module, String subModule) {
        print(Log.VERBOSE, module, subModule, "trace");
    }

    static void print(int priority, String module, String subModule, String msg) {
        if (AdapterForTLog.isLoggable(priority)) {
            Log.println(priority, module + "." + subModule, String.valueOf(msg));
        }
    }
}
