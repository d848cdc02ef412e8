package com.huawei.hianalytics.log;

/**
 * Static entry to the SDK's log controller; prints once the controller has been initialised.
 */
public final class HiLog {
    private static final LogController controller = new LogController();

    private HiLog() {
    }

    public static void w(String owner, String msg) {
        // Level 5 is android.util.Log.WARN; LevelName names it "W".
        controller.log(5, owner, msg);
    }
}
