// Stand-in for the mtop client's log switch (mtopsdk is not available); prints through android.util.Log.
package mtopsdk.common.util;

import android.util.Log;

public class TBSdkLog {
    public enum LogEnable {
        VerboseEnable, DebugEnable, InfoEnable, WarnEnable, ErrorEnable, NoneEnable
    }

    private static volatile boolean printLog;

    /**
     * Ignored here; mtopsdk's own switch turns TLog output on or off.
     */
    public static void setTLogEnabled(boolean enabled) {
    }

    public static void setPrintLog(boolean print) {
        printLog = print;
    }

    public static boolean isPrintLog() {
        return printLog;
    }

    public static boolean isLogEnable(LogEnable level) {
        return printLog || level.ordinal() >= LogEnable.ErrorEnable.ordinal();
    }

    public static void d(String tag, String msg) {
        if (printLog) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
