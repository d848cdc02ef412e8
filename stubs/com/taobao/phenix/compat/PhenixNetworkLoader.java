/*
 * Stand-in for the image library's network loader set-up, under the names its caller uses: install(app)
 * installs it, enable() turns it on. Network images are fetched by the served Picasso in the app.
 */
package com.taobao.phenix.compat;

import android.app.Application;

public class PhenixNetworkLoader {
    private static Application application;
    private static boolean enabled;

    public static void install(Application app) {
        application = app;
    }

    public static void enable() {
        enabled = application != null;
    }
}
