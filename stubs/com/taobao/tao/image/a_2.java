/*
 * Stand-in for the image strategy library's entry class, under the names its caller uses:
 * do__3(Context, IImageStrategySupport) installs the app's support, do__2() is the instance and int_()
 * starts it. The stand-in keeps the support and has no strategy to start.
 */
package com.taobao.tao.image;

import android.content.Context;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private IImageStrategySupport support;

    public static void do__3(Context context, IImageStrategySupport support) {
        INSTANCE.support = support;
    }

    public static a_2 do__2() {
        return INSTANCE;
    }

    public void int_() {
    }
}
