/*
 * Stand-in for the image library's log level switch (setMinLevel(level), android.util.Log levels).
 */
package com.taobao.phenix.common;

public class PhenixLog {
    private static int level = android.util.Log.WARN;

    public static void setMinLevel(int logLevel) {
        level = logLevel;
    }
}
