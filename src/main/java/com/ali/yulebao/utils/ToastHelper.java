/*
 * Shows toast messages through one shared Toast built from the Application stored by init, so init
 * must run before any show method. showMessage suppresses a repeat of the same text within three
 * seconds of its last showing. The other overloads resolve or format their text and delegate to
 * it.
 */
package com.ali.yulebao.utils;

import android.app.Application;
import android.widget.Toast;

@Deprecated
public class ToastHelper {
    private static long lastShowTime = -1;
    private static String lastMessage = "";

    private static Toast toast;
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static void showResShort(int resId) {
        showMessage(app.getResources().getText(resId).toString(), Toast.LENGTH_SHORT);
    }

    public static void showResDuration(int resId, int duration) {
        showMessage(app.getResources().getText(resId).toString(), duration);
    }


    public static void showShort(String message) {
        showMessage(message, Toast.LENGTH_SHORT);
    }


    public static void showFormatRes(int resId, Object... args) {
        showMessage(String.format(app.getResources().getString(resId), args), Toast.LENGTH_SHORT);
    }

    public static void showFormat(String format, Object... args) {
        showMessage(String.format(format, args), Toast.LENGTH_SHORT);
    }


    public static void showFormatResDuration(int resId, int duration, Object... args) {
        showMessage(String.format(app.getResources().getString(resId), args), duration);
    }

    public static void showFormatDuration(String format, int duration, Object... args) {
        showMessage(String.format(format, args), duration);
    }

    /**
     * The Toast is created on the first call, with that call's duration, and then reused; only its
     * text changes. Example: the same text at 0 ms and at 2000 ms shows once, and it shows again
     * at 3500 ms. A different text shows at once.
     */
    public static void showMessage(String message, int duration) {
        if (toast == null) {
            toast = makeToast(message, duration);
        }
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastShowTime) > 3 * 1000 || !lastMessage.equals(message)) {
            lastMessage = message;
            lastShowTime = currentTime;
            toast.setText(message);
            toast.show();
        }
    }

    public static Toast makeToast(CharSequence text, int showLenth) {
        return Toast.makeText(app, text, showLenth);
    }


}
