/*
 * Stand-in for the image strategy library's entry class, under the names its caller uses:
 * install(Context, IImageStrategySupport) installs the app's support, getInstance() is the instance and
 * start() starts it. The stand-in keeps the support and has no strategy to start.
 */
package com.taobao.tao.image;

import android.content.Context;

public class ImageStrategy {
    private static final ImageStrategy INSTANCE = new ImageStrategy();

    private IImageStrategySupport support;

    public static void install(Context context, IImageStrategySupport support) {
        INSTANCE.support = support;
    }

    public static ImageStrategy getInstance() {
        return INSTANCE;
    }

    public void start() {
    }
}
