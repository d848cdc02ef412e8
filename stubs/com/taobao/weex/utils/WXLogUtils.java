// Stand-in for Weex's log helpers (outside SDK, not fetched): hands on to android.util.Log.
package com.taobao.weex.utils;

import android.util.Log;

/**
 * Always logs here; Weex's helper drops messages below its set log level.
 */
public class WXLogUtils {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d("weex", String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e("weex", String.valueOf(msg));
    }

    public static String getStackTrace(Throwable e) {
        return e == null ? "" : Log.getStackTraceString(e);
    }
}
