/*
 * Keeps one shared instance whose registry map and loading dialog are guarded by synchronized
 * methods. The show methods build platform AlertDialogs from texts and callbacks, merging texts
 * with join. Two-button dialogs go through the private show, where a SwitchLayoutCallBack takes
 * precedence over a SwitchLayoutCallback3. Only showTwoItemDialog adds to the registry, and an
 * entry stays there after its dialog closes until removeDialog or dismissAll.
 */
package com.quanonix.ticket.common.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the app's common dialogs and keeps the open ones by id, so that they can be closed
 * together (dismissAll) or one by one (removeDialog). At most one loading dialog shows at a time.
 */
public class DialogManager2 {

    private static final DialogManager2 INSTANCE = new DialogManager2();

    private final Map<Integer, Dialog> dialogs = new HashMap<>();
    private Dialog loadingDialog;

    public static DialogManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * Putting a different dialog under an existing id dismisses the old one if it is showing;
     * registering the same instance again changes nothing.
     */
    public synchronized void registerDialog(int id, Dialog dialog) {
        Dialog old = dialogs.put(id, dialog);
        if (old != null && old != dialog && old.isShowing()) {
            old.dismiss();
        }
    }

    /**
     * Only forgets the dialog; it does not dismiss it.
     */
    public synchronized void removeDialog(int id) {
        dialogs.remove(id);
    }

    public synchronized void dismissAll() {
        // The map is cleared once after the loop rather than entry by entry while iterating.
        for (Dialog dialog : dialogs.values()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        dialogs.clear();
        dismissLoading();
    }

    /**
     * A non-zero loadingView is a layout shown in place of the default spinner; background is a
     * drawable for its window, 0 for none.
     */
    public synchronized Dialog showLoading(Activity activity, String message, boolean cancelable,
                                           boolean cancelOnTouchOutside, int loadingView, int background) {
        // Closing the previous loading dialog first keeps at most one; this happens even when no
        // new one can be shown and null is returned.
        dismissLoading();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        Dialog dialog;
        // With a custom layout the message is ignored; background 0 leaves the window's default.
        if (loadingView != 0) {
            dialog = new Dialog(activity);
            dialog.setContentView(loadingView);
            if (background != 0) {
                dialog.getWindow().setBackgroundDrawableResource(background);
            }
        } else {
            ProgressDialog progress = new ProgressDialog(activity);
            progress.setMessage(message);
            dialog = progress;
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
        loadingDialog = dialog;
        return dialog;
    }

    public synchronized void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared even when the dialog was no longer showing.
        loadingDialog = null;
    }

    /**
     * The text (or the spannable in its place when given) over an optional second text, and up
     * to two buttons; with neither button text an OK button shows. Button clicks go to whichever
     * callback is given.
     */
    public Dialog showSwitchLayout(Activity activity, String title, Spannable spannable, String subtitle,
                                   String leftText, String rightText, SwitchLayoutCallBack callBack,
                                   SwitchLayoutCallback3 callBack3, boolean cancelOnTouchOutside, boolean cancelable) {
        // The spannable replaces title, and the result joined with subtitle becomes the message,
        // with no dialog title. Example: Delete? and Cannot undo give one message of two lines.
        return show(activity, null, null, join(spannable != null ? spannable : title, subtitle),
                leftText, rightText, callBack, callBack3, cancelOnTouchOutside, cancelable);
    }

    /**
     * Up to three buttons, each shown when its text is not empty: content, then left, then right.
     * They call onClickLeft, onClickMiddle and onClickRight of callBack3.
     */
    public Dialog showVerticalSwitchDialog(Activity activity, String title, String subtitle, Spannable spannable,
                                           String content, String leftText, String rightText,
                                           SwitchLayoutCallBack callBack, final SwitchLayoutCallback3 callBack3,
                                           boolean cancelOnTouchOutside, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title)
                .setMessage(spannable != null ? spannable : subtitle);
        // Maps which button was pressed: neutral (the content text) to onClickLeft, negative
        // (leftText) to onClickMiddle, and positive to onClickRight; nothing happens without
        // callBack3.
        DialogInterface.OnClickListener clicks = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callBack3 == null) {
                    return;
                }
                if (which == DialogInterface.BUTTON_NEUTRAL) {
                    callBack3.onClickLeft();
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    callBack3.onClickMiddle();
                } else {
                    callBack3.onClickRight();
                }
            }
        };
        if (!TextUtils.isEmpty(content)) {
            builder.setNeutralButton(content, clicks);
        }
        if (!TextUtils.isEmpty(leftText)) {
            builder.setNegativeButton(leftText, clicks);
        }
        // Positive shows for a right text, or as an OK fallback when content and leftText are both
        // empty, so the dialog always has at least one button. With all three empty, OK calls
        // onClickRight.
        if (!TextUtils.isEmpty(rightText) || (TextUtils.isEmpty(content) && TextUtils.isEmpty(leftText))) {
            builder.setPositiveButton(TextUtils.isEmpty(rightText) ? activity.getString(android.R.string.ok) : rightText, clicks);
        }
        AlertDialog dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        // When the activity is finishing, the dialog is still returned but unshown.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    public Dialog showHeaderDialog(Activity activity, String headerText, String title, Spannable spannable,
                                   String subtitle, String leftText, String rightText,
                                   SwitchLayoutCallBack callBack, SwitchLayoutCallback3 callBack3,
                                   boolean cancelOnTouchOutside, boolean cancelable) {
        // headerText becomes the title. A spannable replaces both title and subtitle; otherwise
        // they are joined. Since header is non-null, show joins a null title with this message,
        // leaving it unchanged.
        CharSequence message = spannable != null ? spannable : join(title, subtitle);
        return show(activity, headerText, null, message, leftText, rightText, callBack, callBack3,
                cancelOnTouchOutside, cancelable);
    }

    public Dialog showTwoItemDialog(Activity activity, String title, final AdapterView.OnItemClickListener listener,
                                    ListAdapter adapter, int dialogType) {
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setView(list).create();
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses before forwarding the click to the caller's listener.
                dialog.dismiss();
                if (listener != null) {
                    listener.onItemClick(parent, view, position, id);
                }
            }
        });
        // Registered under dialogType, so a showing dialog with the same id is dismissed first;
        // the entry stays after this dialog closes.
        registerDialog(dialogType, dialog);
        dialog.show();
        return dialog;
    }

    /**
     * An empty first returns second as is, null included; an empty second returns first; otherwise
     * both are joined by a newline, and concat keeps spans. Example: (A, null) gives A; (A, B)
     * gives A, newline, B.
     */
    private static CharSequence join(CharSequence first, CharSequence second) {
        if (TextUtils.isEmpty(first)) {
            return second;
        }
        return TextUtils.isEmpty(second) ? first : TextUtils.concat(first, "\n", second);
    }

    private Dialog show(Activity activity, String header, String title, CharSequence message, String leftText,
                        String rightText, final SwitchLayoutCallBack callBack, final SwitchLayoutCallback3 callBack3,
                        boolean cancelOnTouchOutside, boolean cancelable) {
        // With a header, the header is the title and title moves into the message above the body;
        // otherwise title is the title.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(header != null ? header : title)
                .setMessage(header != null ? join(title, message) : message);
        // OK stands in for the right button only when both texts are null; an empty string does
        // not trigger it.
        if (leftText == null && rightText == null) {
            rightText = activity.getString(android.R.string.ok);
        }
        if (leftText != null) {
            builder.setNegativeButton(leftText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (callBack != null) {
                        callBack.onClickLeft();
                    } else if (callBack3 != null) {
                        callBack3.onClickLeft();
                    }
                }
            });
        }
        // The positive button is always added; the click goes to callBack if given, else to
        // callBack3.
        builder.setPositiveButton(rightText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callBack != null) {
                    callBack.onClickRight();
                } else if (callBack3 != null) {
                    callBack3.onClickRight();
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        // A null or finishing activity gets the dialog back unshown.
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
}
