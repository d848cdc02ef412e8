/*
 * Stand-in for the UI kit's TUrlImageView: its activity callbacks pause image loads of stopped screens.
 * No loads are tracked here, so registering them does nothing.
 */
package com.taobao.uikit.extend.feature.view;

import android.app.Application;

public class TUrlImageView {

    public static void registerActivityCallback(Application application) {
    }
}
