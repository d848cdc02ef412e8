/*
 * Hides the soft keyboard of the window that holds the given view; HIDE_NOT_ALWAYS leaves it open
 * if it was shown with SHOW_FORCED.
 */
package com.quanonix.ticket.common.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * @描述 键盘相关的工具类
 */
public class KeyboardUtils {


    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(View view) {
        InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
