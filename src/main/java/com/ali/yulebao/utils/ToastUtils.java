/*
 * Every overload resolves or formats its text and ends in show(Context, String, int), which drops
 * empty text and then picks a path. When PermissionUtils allows it, a system Toast holding a
 * styled TextView is built on the main thread; otherwise the text goes to one shared CustomToast.
 * The static toast and lastText fields remember the last system toast so a repeat of the same text
 * replaces it instead of queuing.
 */
package com.ali.yulebao.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.norrerel.app.config.AppResourceIds;

/**
 * Toast 工具类
 */
public class ToastUtils {

    private static Toast toast;
    private static CustomToast customToast;
    private static String lastText;
    private static Handler handler;

    public static void show(Context context, int resId) {
        show(context, context.getText(resId).toString(), Toast.LENGTH_SHORT);
    }

    public static void showWithDuration(Context context, int resId, int duration) {
        show(context, context.getResources().getText(resId).toString(), duration);
    }

    public static void show(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showFormat(Context context, int resId, Object... args) {
        show(context, String.format(context.getResources().getString(resId), args), Toast.LENGTH_SHORT);
    }

    public static void showFormat(Context context, String format, Object... args) {
        show(context, String.format(format, args), Toast.LENGTH_SHORT);
    }

    public static void showFormatWithDuration(Context context, int resId, int duration,
        Object... args) {
        show(context, String.format(context.getResources().getString(resId), args),
            duration);
    }

    public static void showFormatWithDuration(Context context, String format, int duration,
        Object... args) {
        show(context, String.format(format, args), duration);
    }

    /**
     * 有权限时使用系统Toast，否则使用自定义Toast
     */
    public synchronized static void show(Context context, String text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (PermissionUtils.isPermissionOpAllowed(context)) {
            showOnMainThread(context, text, duration);
        } else {
            showCustomToast(context, text, duration);
        }
    }

        private static void showOnMainThread(final Context context, final String text, final int duration) {
            // Runs inline on the main thread; from any other thread the work is posted to a
            // main-looper handler, created lazily under the class lock that show holds.
            if (Looper.getMainLooper().equals(Looper.myLooper())) {
            showSystemToast(context, text, duration);
        } else {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
                handler.post(new Runnable() {
                @Override
                public void run() {
                    showSystemToast(context, text, duration);
                }
            });
        }
    }

    private static void showSystemToast(Context context, final String text, int duration) {
        // The previous toast is cancelled when the text repeats, or whenever the device check
        // below matches; different text otherwise waits in the system queue.
        if (toast != null && (text.equals(lastText) || isHuaweiAndroid7())) {
            toast.cancel();
        }
        toast = createToast(context, text, duration);
        toast.show();
        lastText = text;
    }

    private static void showCustomToast(Context context, final String text, final int duration) {
        // Only Toast.LENGTH_LONG selects the long delay; every other value, including a
        // millisecond count, is shown short.
        boolean isLongDuration = duration == Toast.LENGTH_LONG;
        try {
            if (customToast == null) {
                // Created once with the first caller's context, which is kept for all later custom
                // toasts.
                customToast = new CustomToast(context);
            }
            if (isLongDuration) {
                customToast.showLong(text);
            } else {
                customToast.showShort(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Toast createToast(Context context, String text, int duration) {
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // view
        int lrPadding = UiUtils.dpToPx(18f, context);
        int tbPadding = UiUtils.dpToPx(12f, context);

        TextView tvInfo = new TextView(context);
        tvInfo.setText(text);
        tvInfo.setTextColor(Color.WHITE);
        tvInfo.setTextSize(14f);
        tvInfo.setPadding(lrPadding, tbPadding, lrPadding, tbPadding);
        tvInfo.setGravity(Gravity.CENTER);
        tvInfo.setBackgroundDrawable(
            context.getResources().getDrawable(AppResourceIds.DrawableIds.shape_bg_toast));
        toast.setView(tvInfo);
        // The duration is passed to the Toast unchanged.
        toast.setDuration(duration);

        return toast;
    }

    private static boolean isHuaweiAndroid7() {
        int currentVersion = android.os.Build.VERSION.SDK_INT;
        // True only when the manufacturer string starts with the given prefix and SDK_INT is
        // exactly 24.
        return android.os.Build.MANUFACTURER.startsWith(("HUAWEI")) && currentVersion == 24;
    }

}
