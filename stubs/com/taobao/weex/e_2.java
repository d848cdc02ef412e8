// Stand-in for Weex's environment values under the name its callers use (outside SDK, not fetched):
// else_() tells whether the running app is a debuggable build, long_() gives the application, which
// the app's start hands to RuntimeVariables.
package com.taobao.weex;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.taobao.atlas.runtime.RuntimeVariables;

public class e_2 {

    public static boolean else_() {
        Application app = long_();
        return app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static Application long_() {
        return RuntimeVariables.androidApplication;
    }
}
