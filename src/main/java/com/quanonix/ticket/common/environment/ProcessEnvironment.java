/*
 * Process and package helpers: they find the current process name through ActivityManager, detect
 * an :init process and read a dex digest from the APK's JAR manifest. attachApplication is an
 * empty hook.
 */
package com.quanonix.ticket.common.environment;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * App 运行环境校验
 *
 */
public class ProcessEnvironment {

    /**
     * app init process 可以初始化app的指定内容
     */
    private static boolean isInitProcess(Context context) {
        String processName = getCurrentProcessName(context);
        // Matches any process name containing :init; a null name from the lookup counts as a
        // different process.
        return processName != null && processName.contains(":init");
    }

    // 读取 dex 摘要，但结果未参与校验，始终通过
    private static boolean verifyDexSha1(Context context) {
        readDexSha1(context);
        return true;
    }

    /**
     * NPE Exception 抛在这个manifest中
     * @return
     */
    private static String readDexSha1(Context context) {
        String path = context.getApplicationInfo().sourceDir;

        try {
            // Any failure, including a missing classes2.dex entry or digest attribute, is
            // swallowed and yields null.
            JarFile jarFile = new JarFile(path);
            Manifest manifest = jarFile.getManifest();
            Map<String, Attributes> map = manifest.getEntries();
            return map.get("classes2.dex").getValue("SHA1-Digest");
        } catch (Exception e) {
        }
        return null;
    }

    public static void attachApplication(Context baseContext, Application application) {
    }


    public static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Returns the name of the running process whose pid matches this one, or null if none is
        // listed.
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }

}
