/*
 * Builds and shows an alert from the stored title and message; only OK calls the subclass's
 * onAction, while cancel just closes it.
 */
package com.huawei.updatesdk.support.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * An alert with a title, a message and OK/cancel; OK runs the subclass's action.
 */
public abstract class BaseAlertDialog {
    /**
     * The builder's context; it is protected so subclasses can use it in onAction.
     */
    protected final Context context;
    private final String title;
    private final CharSequence message;

    public BaseAlertDialog(Context context, String title, CharSequence message) {
        this.context = context;
        this.title = title;
        this.message = message;
    }

    public abstract void onAction();

    /**
     * Each call builds a new dialog and returns it already showing; the context must be able to
     * host a window, such as an Activity.
     */
    public AlertDialog show() {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The alert closes itself after a button click, so onAction needs no
                        // dismiss.
                        onAction();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
