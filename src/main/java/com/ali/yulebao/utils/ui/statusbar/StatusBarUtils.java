package com.ali.yulebao.utils.ui.statusbar;

import android.content.res.Resources;
import android.view.Window;
import android.view.WindowManager;

/**
 * Translucent status bar and its height.
 */
public class StatusBarUtils {

    /** The content is laid out under a translucent status bar. */
    public static void setTranslucent(Window window) {
        // The flag stays on the window until cleared, as StatusBarUtil.applyTransparentStatus
        // does.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /** The status bar height in pixels, 0 when the system gives none. */
    public static int getStatusBarHeight(Resources resources) {
        // The framework dimension is looked up by name at runtime; an id of 0 means not found.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
