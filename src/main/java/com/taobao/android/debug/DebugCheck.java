/*
 * Caches whether the application's info flags have the bit with value 2 set; isDebuggable reports
 * false until checkDebuggable has run successfully.
 */
package com.taobao.android.debug;

import android.app.Application;

public class DebugCheck {

    private static boolean debuggable = false;

    public static boolean isDebuggable() {
        return debuggable;
    }

    public static void checkDebuggable(Application application) {
        try {
            // Any exception, such as one from a null application, is swallowed, and the previous
            // value stays.
            debuggable = (application.getApplicationInfo().flags & 2) != 0;
        } catch (Exception e) {

        }
    }
}
