/*
 * Starts ARouter for the application through the static init and turns on its logging and debug
 * mode through enableDebug.
 */
package com.norrerel.watlas.lib.router;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

public class RouterSetup {

    public static void init(Application context) {
        ARouter.init(context);
    }

    public void enableDebug() {
        ARouter.openLog();
        ARouter.openDebug();
    }

}
