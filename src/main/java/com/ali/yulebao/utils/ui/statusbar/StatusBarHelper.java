package com.ali.yulebao.utils.ui.statusbar;

import android.view.Window;

/**
 * Status bar modes the screens ask for, handed on to {@link StatusBarUtils} and {@link StatusBarUtil}.
 */
public class StatusBarHelper {

    public static void setTranslucent(Window window) {
        // Translucent keeps the system-drawn tint; the other mode clears that flag for a fully
        // clear bar.
        StatusBarUtils.setTranslucent(window);
    }

    public static void applyTransparentStatusBar(Window window) {
        StatusBarUtil.applyTransparentStatus(window);
    }
}
