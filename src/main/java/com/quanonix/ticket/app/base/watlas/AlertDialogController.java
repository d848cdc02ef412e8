/*
 * Shows and dismisses alert and loading dialogs for one Activity, running every UI step on its UI
 * thread through runOnUiThread and dropping the request when the activity is finishing. Alerts and
 * light loading dialogs share one dialog slot, while the standard progress indicator goes through
 * the DialogManager singleton. Delayed variants clamp the delay to 0..maxDelay and post through a
 * single Handler. Every schedule and every dismissProgressDialog clears all pending callbacks on
 * that Handler, so only the latest delayed request can fire. Every instance method that shows a
 * dialog first calls dismissProgressDialog, directly or through the overload it delegates to.
 */
package com.quanonix.ticket.app.base.watlas;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.norrerel.watlas.base.customui.dialog.IWatlasDialog;
import com.norrerel.watlas.widget.framework.dialog.CustomAlertDialog;
import com.norrerel.watlas.widget.framework.dialog.LoadingProgressDialog;
import com.norrerel.watlas.widget.framework.dialog.MinDurationProgressDialog;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;

public class AlertDialogController implements IWatlasDialog {
    private final Activity activity;
    /**
     * Single slot for the most recent alert or light loading dialog; each new one overwrites it,
     * and dismissProgressDialog clears it only after dismissing a dialog that is still showing.
     */
    private AlertDialog dialog;
    /**
     * Carries every delayed show request, and all of them are cancelled together with
     * removeCallbacksAndMessages(null).
     */
    private Handler handler;
    private final long minDuration = 0L;
    /**
     * Upper bound in milliseconds for every delayed show; a request for 8000 ms waits 5000 ms.
     */
    private final long maxDelay = 5000L;

    public AlertDialogController(Activity activity) {
        this.activity = activity;
        // Handler() binds to the looper of the calling thread, so the constructor must run on a
        // thread that has one; delayed runnables then execute on that thread.
        handler = new Handler();
    }

    @Override
    public void alert(final String title, final String message, final String positiveBtn, final DialogInterface.OnClickListener onPositive,
                      final String negativeBtn, final DialogInterface.OnClickListener onNegativeClick) {
        // Defaults: no cancel on outside touch, no custom view, breakFlag false.
        alert(title, message, positiveBtn, onPositive, negativeBtn, onNegativeClick, false, null, false);
    }

    @Override
    public void alert(final String title, final String message, final String positiveBtn, final DialogInterface.OnClickListener onPositive,
                      final String negativeBtn, final DialogInterface.OnClickListener onNegativeClick, final Boolean canceledOnTouchOutside,
                      final View view, final boolean breakFlag) {
        // Dismissing first closes any loading indicator and cancels pending delayed shows, so none
        // of them can appear over this alert later.
        dismissProgressDialog();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A finishing activity cannot host a new window, so the request is dropped
                // silently.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // Wrapping the activity applies the alert theme only to dialogs built from this
                // context.
                Context context = new ContextThemeWrapper(activity, R.style.default_alert_dialog_theme);
                CustomAlertDialog.AlertBuilder alertBuilder = new CustomAlertDialog.AlertBuilder(context);
                // Each null argument leaves that part out, so a null positiveBtn yields no
                // positive button even if onPositive is given.
                if (title != null) {
                    alertBuilder.setTitle(title);
                }
                if (message != null) {
                    alertBuilder.setMessage(message);
                }
                if (positiveBtn != null) {
                    alertBuilder.setPositiveButton(positiveBtn, onPositive);
                }
                if (negativeBtn != null) {
                    alertBuilder.setNegativeButton(negativeBtn, onNegativeClick);
                }
                if (view != null) {
                    alertBuilder.setView(view);
                }
                alertBuilder.setBreakFlag(breakFlag);
                dialog = alertBuilder.create();
                // canceledOnTouchOutside is a Boolean and is unboxed here, so callers must pass a
                // non-null value.
                dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
                // Back-press cancellation is always allowed in this overload; the CharSequence
                // overload makes it configurable.
                dialog.setCancelable(true);
                dialog.show();
            }
        });
    }

    /**
     * Same as the String overload, except that the message may be styled text and autoDismiss
     * decides whether the dialog is cancelable.
     */
    @Override
    public void alert(final String title, final CharSequence message, final String positiveBtn, final DialogInterface.OnClickListener onPositive,
                      final String negativeBtn, final DialogInterface.OnClickListener onNegativeClick, final Boolean canceledOnTouchOutside,
                      final View view, final boolean breakFlag, final boolean autoDismiss) {
        dismissProgressDialog();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                Context context = new ContextThemeWrapper(activity, R.style.default_alert_dialog_theme);
                CustomAlertDialog.AlertBuilder alertBuilder = new CustomAlertDialog.AlertBuilder(context);
                if (title != null) {
                    alertBuilder.setTitle(title);
                }
                if (message != null) {
                    alertBuilder.setMessage(message);
                }
                if (positiveBtn != null) {
                    alertBuilder.setPositiveButton(positiveBtn, onPositive);
                }
                if (negativeBtn != null) {
                    alertBuilder.setNegativeButton(negativeBtn, onNegativeClick);
                }
                if (view != null) {
                    alertBuilder.setView(view);
                }
                alertBuilder.setBreakFlag(breakFlag);
                dialog = alertBuilder.create();
                dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
                dialog.setCancelable(autoDismiss);
                dialog.show();
            }
        });
    }

    @Override
    public void alert(String title, String message, String positiveBtn, DialogInterface.OnClickListener onPositive,
                      String negativeBtn, DialogInterface.OnClickListener onNegativeClick, View view) {
        // Adds a custom view, with the same defaults as the six-argument form.
        alert(title, message, positiveBtn, onPositive, negativeBtn, onNegativeClick, false, view, false);
    }

    @Override
    public void alert(String title, String message, String positiveBtn, DialogInterface.OnClickListener onPositive,
                      String negativeBtn, DialogInterface.OnClickListener onNegativeClick, boolean autoDismissOnConfirm) {
        // autoDismissOnConfirm is forwarded as breakFlag, with no custom view and no cancel on
        // outside touch.
        alert(title, message, positiveBtn, onPositive, negativeBtn, onNegativeClick, false, null, autoDismissOnConfirm);
    }

    @Override
    public void showProgressDialog(boolean modal, CharSequence message) {
        // modal becomes ignoreCancel, and cancelable is forced true.
        showProgressDialog(message, true, null, modal);
    }

    @Override
    public void showProgressDialog(CharSequence message) {
        showProgressDialog(message, false, null, true);
    }

    @Override
    public void showProgressDialog(final CharSequence message, boolean cancelable,
                                   DialogInterface.OnCancelListener onCancelListener, boolean ignoreCancel) {
        dismissProgressDialog();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // The indicator comes from the DialogManager singleton with an empty text and a
                // false flag, so its visibility is tracked there rather than in the dialog field.
                DialogManager.getInstance().showLoading(activity, "", false);
            }
        });
    }

    @Override
    public void showProgressDialog(CharSequence message, boolean cancelable, DialogInterface.OnCancelListener onCancelListener, boolean ignoreCancel, boolean isWindowTransparent) {
        // Only the message is forwarded, so the call takes the defaults of the single-argument
        // overload.
        showProgressDialog(message);
    }

    @Override
    public void showProgressDialogMinDur(final CharSequence message, boolean cancelable,
                                         DialogInterface.OnCancelListener onCancelListener, boolean ignoreCancel) {
        dismissProgressDialog();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                DialogManager.getInstance().showLoading(activity, "", false);
            }
        });
    }

    @Override
    public void showProgressDialogDelay(final CharSequence message, final boolean cancelable, final DialogInterface.OnCancelListener onCancelListener,
                                               final boolean ignoreCancel, final boolean useMinDuration, final long delay) {
        // Clamps the delay into 0..maxDelay: -20 becomes 0 and 9000 becomes 5000.
        long finalDelay = (delay < 0 ? 0 : delay);
        finalDelay = (finalDelay > maxDelay ? maxDelay : finalDelay);
        // Cancelling first means a second call made before the first fires replaces it instead of
        // adding a second show.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the handler's thread once the delay elapses, and the chosen show path
                // then dismisses any current dialog before showing its own.
                if (useMinDuration) {
                    showProgressDialogMinDur(message, cancelable, onCancelListener, ignoreCancel);
                } else {
                    showProgressDialog(message, cancelable, onCancelListener, ignoreCancel);
                }
            }
        }, finalDelay);
    }

    @Override
    public void showProgressDialogDelay(final CharSequence message, final boolean useMinDuration, long delay) {
        if (delay < 0) {
            delay = 0;
        }
        if (delay > maxDelay) {
            delay = maxDelay;
        }
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (useMinDuration) {
                    // This short form always passes cancelable true, no cancel listener and
                    // ignoreCancel true.
                    showProgressDialogMinDur(message, true, null, true);
                } else {
                    showProgressDialog(message, true, null, true);
                }
            }
        }, delay);
    }

    @Override
    public void dismissProgressDialogDelay() {
        // No delay is applied; the dismissal happens at once.
        dismissProgressDialog();
    }

    @Override
    public void dismissProgressDialog() {
        // The loading indicator, pending delayed shows and the dialog slot are all cleared, so
        // calling this also aborts a scheduled show that has not fired yet.
        DialogManager.getInstance().dismissLoading();
        handler.removeCallbacksAndMessages(null);
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A dialog that is no longer showing, or whose activity is finishing, stays
                    // referenced in the field.
                    if (AlertDialogController.this.dialog != null && AlertDialogController.this.dialog.isShowing()) {
                        if (!activity.isFinishing()) {
                            AlertDialogController.this.dialog.dismiss();
                            AlertDialogController.this.dialog = null;
                        }
                    }
                }
            });
        }
    }

    @Override
    public void showLightLoadingDialog(final CharSequence message) {
        dismissProgressDialog();
        handler.removeCallbacksAndMessages(null);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // Replaces the dialog slot with a light-themed loading dialog that shows a spinner
                // and closes on back press or on an outside touch.
                dialog = new LoadingProgressDialog(activity, R.style.default_alert_dialog_theme_light);
                dialog.setMessage(message);
                ((LoadingProgressDialog)dialog).setShowProgress(true);
                dialog.setCancelable(true);
                dialog.show();
                ((LoadingProgressDialog)dialog).setBackground(null);
                dialog.setCanceledOnTouchOutside(true);
            }
        });
    }

    @Override
    public void showLightLoadingDialogWithDelay(final CharSequence message, final boolean useMinDurationDlg, long delay) {
        if (delay < 0) {
            delay = 0;
        }
        if (delay > maxDelay) {
            delay = maxDelay;
        }
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the handler's thread is the UI thread, runOnUiThread runs the dismissal and
                // the creation inline in that order; otherwise both are queued in order, so the
                // old dialog is dismissed before the slot is overwritten.
                dismissProgressDialog();
                handler.removeCallbacksAndMessages(null);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }

                        if (useMinDurationDlg) {
                            // The LoadingProgressDialog casts below require the dialog created on
                            // either branch to be a LoadingProgressDialog instance.
                            dialog = new MinDurationProgressDialog(activity, R.style.default_alert_dialog_theme_light);
                        } else {
                            dialog = new LoadingProgressDialog(activity, R.style.default_alert_dialog_theme_light);
                        }
                        dialog.setMessage(message);
                        ((LoadingProgressDialog)dialog).setShowProgress(true);
                        dialog.setCancelable(true);
                        dialog.show();
                        ((LoadingProgressDialog)dialog).setBackground(null);
                        dialog.setCanceledOnTouchOutside(true);
                    }
                });
            }
        }, delay);
    }

    @Override
    public void showLightLoadingDialogWithDelay(final CharSequence message, long delay) {
        if (delay < 0) {
            delay = 0;
        }
        if (delay > maxDelay) {
            delay = maxDelay;
        }
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Delegates to the immediate light dialog, so this form always uses a
                // LoadingProgressDialog and never the minimum-duration one.
                showLightLoadingDialog(message);
            }
        }, delay);
    }

    /**
     * Returns the last dialog put in the slot, which may be null or already dismissed.
     */
    public AlertDialog getDialog() {
        return dialog;
    }

    /**
     * Static and untracked: the list dialog uses the given context's default theme and is never
     * stored in the dialog field, so dismissProgressDialog does not close it; clickListener
     * receives the position of the tapped item.
     */
    public static void showItemsDialog(Context context, CharSequence[] items,
                                       DialogInterface.OnClickListener clickListener) {
        new AlertDialog.Builder(context)
                .setItems(items, clickListener).show();
    }
}
