/*
 * Finds and caches the name of the current process. It first reads /proc/<pid>/cmdline and, when
 * that yields nothing, searches ActivityManager's running processes for the current pid. The
 * result is kept in a static field, so later calls return it without another lookup. A null or
 * empty result is not treated as cached and is looked up again on the next call.
 */
package com.taobao.monitor.process;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.taobao.monitor.ApmEnvironment;

import java.io.FileInputStream;
import java.util.List;

public final class ProcessName {
    // 进程的名称
    private static String processName;

    public static String getProcessName() {
        Context context = ApmEnvironment.getInstance().getContext();

        // Lookup runs only while the cached name is null or empty.
        if (TextUtils.isEmpty(processName)) {
            String cmdlineName = readCmdline();

            // The ActivityManager fallback runs only when cmdline gave nothing and a context is
            // available; otherwise the cmdline result, even null, is stored.
            if (TextUtils.isEmpty(cmdlineName) && context != null) {
                processName = getProcessNameFromActivityManager(context);
            } else {
                processName = cmdlineName;
            }
        }

        return processName;
    }

    /**
     * 读取cmdline获取进程名称
     */
    private static String readCmdline() {
        String process = "/proc/" + android.os.Process.myPid() + "/cmdline";

        // A single read of at most 1024 bytes. cmdline ends in a NUL byte, and trim strips it:
        // "com.app\0" becomes "com.app".
        byte[] line = new byte[1024];
        int lineSize = 0;

        FileInputStream cmdlineStream = null;

        try {

            cmdlineStream = new FileInputStream(process);

            // read returns the byte count, or -1 at end of file. An exception leaves lineSize at
            // 0, so the method returns null.
            lineSize = cmdlineStream.read(line);

        } catch (Exception ex) {

        } finally {

            if (null != cmdlineStream) {

                try {

                    cmdlineStream.close();

                } catch (Exception ex) {

                }

            }

        }
        // 将byte数组转成字符串，并通过trim方法将两端的空白去掉，保证进程名称的正常输出
        return lineSize > 0 ? new String(line, 0, lineSize).trim() : null;
    }

    /**
     * 通过ActivityManager的RunningAppProcessInfo的列表获取进程名称
     * @param context Context对象
     */
    private static String getProcessNameFromActivityManager(Context context) {
        if (null == context) {
            return null;
        }

        if (null != processName) {
            return processName;
        }

        int pid = android.os.Process.myPid();

        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);

        if (null == am) {
            return null;
        }

        List<ActivityManager.RunningAppProcessInfo> processInfo = am.getRunningAppProcesses();

        if (null == processInfo) {
            return null;
        }

        // Null entries are skipped. The first entry whose pid matches sets the cache; with no
        // match, processName is returned unchanged.
        for (ActivityManager.RunningAppProcessInfo process : processInfo) {

            if (null == process) {
                continue;
            }

            if (process.pid == pid) {
                processName = process.processName;
                break;
            }

        }

        return processName;
    }
}
