/*
 * Shows one dialog at a time for the update flow: either an update prompt built from UpdateInfo or
 * a horizontal progress dialog. Both show methods first dismiss the current dialog, then build the
 * new one inside a runOnUiThread block and store it in the shared dialog field, which
 * updateProgress and dismissDialog read. Each UI-thread block checks that the activity is not null
 * or finishing before it builds or dismisses anything.
 */
package com.quanonix.ticket.common.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.update.checkversion.model.UpdateInfo;
import com.quanonix.ticket.common.update.dialog.CustomAlertDialog;

import java.text.DecimalFormat;

public class UpdateDialog {
    private Activity activity;
    /**
     * Holds the dialog last shown. It is replaced by each show call and cleared only after a
     * successful dismiss. When a show call comes off the UI thread, this can still hold the old
     * dialog right after the call returns.
     */
    private AlertDialog dialog;

    public UpdateDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Same as showUpdateDialogWithCancel with touch-outside cancel turned off.
     */
    public void showUpdateDialog(final CharSequence tiele,
                                 final UpdateInfo info,
                                 final CharSequence positiveButtonText,
                                 final DialogInterface.OnClickListener positiveLinstener,
                                 final CharSequence negtiveButtonText,
                                 final DialogInterface.OnClickListener negtiveLinstener) {
        showUpdateDialogWithCancel(tiele, info, positiveButtonText, positiveLinstener, negtiveButtonText, negtiveLinstener,false);
    }

    public void showUpdateDialogWithCancel(final CharSequence tiele,
                                 final UpdateInfo info,
                                 final CharSequence positiveButtonText,
                                 final DialogInterface.OnClickListener positiveLinstener,
                                 final CharSequence negtiveButtonText,
                                 final DialogInterface.OnClickListener negtiveLinstener,
                                 final Boolean cancelOutside) {
        // runOnUiThread runs at once on the UI thread and otherwise queues in order, so the old
        // dialog's dismiss comes before dialog is reassigned.
        dismissDialog();

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(!isActivityAlive())
                    return;

                Context context = new ContextThemeWrapper(activity,
                        AppResources.StyleIds.alert_dialog_theme);

                CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(context);

                if (tiele != null) {
                    builder.setTitle(tiele);
                }

                // info must be non-null, because buildContentView reads its fields without a
                // check.
                builder.setCustomView(buildContentView(info));

                if (positiveButtonText != null) {
                    builder.setPositiveButton(positiveButtonText, positiveLinstener);
                }

                if (negtiveButtonText != null) {
                    builder.setNegativeButton(negtiveButtonText, negtiveLinstener);
                }

                dialog = builder.show();
                dialog.setCanceledOnTouchOutside(cancelOutside);
                // With cancelable off, the back key does not close the dialog.
                dialog.setCancelable(false);

            }
        });
    }

    /**
     * Converts bytes to megabytes with at most one decimal. For example, 1572864 gives " (1.5M)"
     * and 1048576 gives " (1M)". Zero or a negative size gives an empty suffix, so the version
     * line shows no size.
     */
    private String formatSizeSuffix(long size) {
        if (size <= 0) {
            return "";
        }
        DecimalFormat df = new DecimalFormat("0.#");
        float mbSize = (float) size / 1024 / 1024;

        return " (" + df.format(mbSize) + "M)";
    }

    private View buildContentView(UpdateInfo info) {
        View contentView = LayoutInflater.from(activity).inflate(AppResources.LayoutRes.dialog_app_update, null);

        TextView desc = (TextView) contentView.findViewById(AppResources.IdRes2.desc);

        // This default text is used when info.info is null or empty. Otherwise info.info is
        // rendered as HTML.
        CharSequence description = "有新版本可以更新啦";
        if (!TextUtils.isEmpty(info.info)) {
            description = Html.fromHtml(info.info);
        }

        desc.setText(description);

        TextView versionText = (TextView) contentView.findViewById(AppResources.IdRes2.version);
        // Label, version and size suffix together. For example, version 2.1 with size 1572864 ends
        // in "2.1 (1.5M)".
        versionText.setText("版本号：" + info.version + formatSizeSuffix(info.size));

        return contentView;
    }

    private boolean isActivityAlive() {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        return true;
    }

    public void showProgressDialog(final CharSequence title) {
        dismissDialog();

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(!isActivityAlive())
                    return;

                dialog = new ProgressDialog(activity);
                ((ProgressDialog) dialog).setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setTitle("提示");
                ((ProgressDialog) dialog).setMax(100);
                dialog.show();
            }
        });
    }

    /**
     * Changes the dialog on the calling thread rather than through runOnUiThread. While any other
     * dialog is current, it dismisses that dialog instead.
     */
    public void updateProgress(int progress) {
        if (dialog instanceof ProgressDialog) {
            ((ProgressDialog) dialog).setMessage(progress + "");
            ((ProgressDialog) dialog).setProgress(progress);
        } else {
            dismissDialog();
        }
    }

    public void dismissDialog() {
        //dialog存在但不为show状态的话，就直接返回
        if (dialog != null && !dialog.isShowing()) {
            return;
        }

        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // The checks are repeated here because dialog may have changed between posting and
                // running. When the activity is finishing, dismiss is skipped and dialog keeps its
                // reference.
                if (dialog != null) {
                    if (dialog.isShowing() && activity.isFinishing() == false) {
                        dialog.dismiss();
                        dialog = null;
                    }
                }
            }

        });
    }
}
