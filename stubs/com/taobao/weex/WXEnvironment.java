// Stand-in for Weex's environment settings (outside SDK, not fetched): isApkDebugable() tells whether
// the running app is a debuggable build, getApplication() gives the application, which the app's
// start hands to RuntimeVariables.
package com.taobao.weex;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.taobao.atlas.runtime.RuntimeVariables;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WXEnvironment {
    public static boolean sRemoteDebugMode;
    public static String sRemoteDebugProxyUrl = "";
    private static final Map<String, String> options = new ConcurrentHashMap<>();

    public static void addCustomOptions(String key, String value) {
        if (key != null && value != null) {
            options.put(key, value);
        }
    }

    public static Map<String, String> getCustomOptions() {
        return options;
    }

    public static boolean isApkDebugable() {
        Application app = getApplication();
        return app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Weex returns the application stored at SDK init; this stub reads it from RuntimeVariables
     * instead.
     */
    public static Application getApplication() {
        return RuntimeVariables.androidApplication;
    }
}
