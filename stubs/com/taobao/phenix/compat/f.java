/*
 * Stand-in for the image library's network loader set-up, under the names its caller uses: do__2(app)
 * installs it, do__3() turns it on. Network images are fetched by the served Picasso in the app.
 */
package com.taobao.phenix.compat;

import android.app.Application;

public class f {
    private static Application application;
    private static boolean enabled;

    public static void do__2(Application app) {
        application = app;
    }

    public static void do__3() {
        enabled = application != null;
    }
}
