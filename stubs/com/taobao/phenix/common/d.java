/*
 * Stand-in for the image library's log level switch (do__4(level), android.util.Log levels).
 */
package com.taobao.phenix.common;

public class d {
    private static int level = android.util.Log.WARN;

    public static void do__4(int logLevel) {
        level = logLevel;
    }
}
