/*
 * Shows a text message or a caller's view in a window added through WindowManager for a fixed
 * time, and falls back to a system Toast when that window cannot be added. Each public show call
 * only wraps its arguments in a ToastData and posts MSG_SHOW to a Handler on the main looper, so
 * all window work runs on the main thread in call order. handleShow removes the current view
 * before adding the next one, then schedules MSG_HIDE after the chosen duration. The view field
 * and the pending MSG_HIDE are the state that showing and hiding share.
 */
package com.ali.yulebao.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.norrerel.app.config.AppResourceIds;

public class CustomToast implements Handler.Callback {

    /**
     * Delays in milliseconds before MSG_HIDE removes the view; in the fallback path only a value
     * equal to LONG_DURATION maps to Toast.LENGTH_LONG.
     */
    private static final int SHORT_DURATION = 2000;
    private static final int LONG_DURATION = 3500;
    private final int MSG_SHOW = 0;
    private final int MSG_HIDE = 1;

    private Context context;
    private WindowManager windowManager;
    private LayoutInflater layoutInflater;
    private View view;
    private Handler handler;
    private WindowManager.LayoutParams layoutParams;

    /**
     * Builds one set of layout params reused for every addView: a wrap-content window centered
     * horizontally that takes no touches or focus, so input still reaches the app below, and keeps
     * the screen on while shown.
     */
    CustomToast(Context c) {
        context = c;
        handler = new Handler(Looper.getMainLooper(), this);
        windowManager =
            (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        layoutInflater =
            (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.windowAnimations = AppResourceIds.LayoutIds.movie_toast;
        layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        layoutParams.setTitle("Toast");
        layoutParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
    }

    public void showShort(CharSequence text) {
        enqueue(null, text, SHORT_DURATION);
    }

    public void showLong(CharSequence text) {
        enqueue(null, text, LONG_DURATION);
    }

    /**
     * A null view is dropped here; the empty text is never shown because handleShow prefers the
     * view when it is set.
     */
    public void showShortView(View view) {
        if (view != null) {
            enqueue(view, "", SHORT_DURATION);
        }
    }

    public void showLongView(View view) {
        if (view != null) {
            enqueue(view, "", LONG_DURATION);
        }
    }

    /**
     * Can be called from any thread, since the message is handled on the main looper.
     */
    private void enqueue(View view, CharSequence text, int duration) {
        ToastData toastData = new ToastData(view, text, duration);
        Message.obtain(handler, MSG_SHOW, toastData).sendToTarget();
    }

    private void handleShow(Message msg) {
        hideView();
        ToastData toastData = (ToastData)msg.obj;
        if (toastData == null) {
            return;
        }
        try {
            if (toastData.view != null) {
                this.view = toastData.view;
            } else {
                this.view = createTextView(context, toastData.text);
            }
            // If addView throws, this.view already holds the unattached view; hideView later skips
            // removeView for it because it has no parent.
            windowManager.addView(this.view, layoutParams);
            // Drops the hide timer left by the previous toast so it cannot remove this newly added
            // view early.
            handler.removeMessages(MSG_HIDE);
            handler.sendMessageDelayed(Message.obtain(handler, MSG_HIDE,
                toastData), toastData.duration);
        } catch (Exception e) {
            // 无法添加悬浮窗时退回系统Toast
            try {
                if (toastData.view != null) {
                    Toast toast = new Toast(context);
                    toast.setView(toastData.view);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.setDuration(toastData.duration == LONG_DURATION
                        ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    Toast.makeText(context,
                        toastData.text,
                        toastData.duration == LONG_DURATION
                            ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    private View createTextView(Context context, CharSequence msg) {
        int lrPadding = UiUtils.dpToPx(18f, context);
        int tbPadding = UiUtils.dpToPx(12f, context);

        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14f);
        textView.setPadding(lrPadding, tbPadding, lrPadding, tbPadding);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundDrawable(context.getResources()
            .getDrawable(AppResourceIds.DrawableIds.shape_bg_toast));

        textView.setText(msg);
        return textView;
    }

    /**
     * removeView is only called for an attached view; the field is cleared either way so the next
     * show starts from nothing.
     */
    private void hideView() {
        if (this.view != null) {
            if (this.view.getParent() != null) {
                windowManager.removeView(this.view);
            }
            this.view = null;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false for unknown codes lets the Handler fall back to its own handleMessage.
        switch (msg.what) {
            case MSG_SHOW:
                handleShow(msg);
                return true;
            case MSG_HIDE:
                // The ToastData carried by MSG_HIDE is not read; whatever view is current gets
                // removed.
                hideView();
                return true;
        }
        return false;
    }

    /**
     * Carries one request from enqueue to handleShow as Message.obj; handleShow uses view when it
     * is non-null and text otherwise.
     */
    private final class ToastData {
        public View view;
        public CharSequence text;
        public int duration;

        public ToastData(View view, CharSequence text, int duration) {
            this.view = view;
            this.text = text;
            this.duration = duration;
        }
    }
}
