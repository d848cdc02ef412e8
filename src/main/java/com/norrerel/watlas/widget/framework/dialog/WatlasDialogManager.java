/*
 * Shows alert, progress and light loading dialogs for one activity and keeps the latest one in a
 * single field that every show replaces. Each immediate show calls dismissProgressDialog, which
 * clears the handler's pending delayed shows and dismisses the current dialog on the UI thread. It
 * then builds the new dialog inside runOnUiThread and skips it if the activity is finishing.
 * Delayed variants clamp their delay, post to the handler and run an immediate show when it fires.
 * Most overloads fill in defaults and forward to a few full-argument methods.
 */
package com.norrerel.watlas.widget.framework.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.norrerel.watlas.ResIds;
import com.norrerel.watlas.base.customui.dialog.IWatlasDialog;

/**
 * Keeps at most one dialog per activity: each show first dismisses the current one, and a shared
 * handler holds delayed shows.
 */
public class WatlasDialogManager implements IWatlasDialog {

    /**
     * Latest dialog shown by any method; assigned only inside UI-thread runnables and cleared by a
     * dismiss that finds it showing.
     */
    private AlertDialog dialog;
    /**
     * Bounds, in milliseconds, for every delay argument.
     */
    private final long minDelayMillis = 0;
    private final long maxDelayMillis = 5000;
    private final Activity activity;
    /**
     * Shared by all delayed shows; clearing it with a null token drops every pending request at
     * once.
     */
    private Handler handler;

    /**
     * The activity is kept for the manager's lifetime and receives every runOnUiThread call.
     */
    public WatlasDialogManager(Activity activity) {
        this.activity = activity;
        // The handler is bound to the looper of the constructing thread, so the delayed show
        // methods post to that thread.
        handler = new Handler();
    }

    @Override
    public void alert(final String title, final String message, final String positiveText,
            final DialogInterface.OnClickListener listener, final String negativeText,
            final DialogInterface.OnClickListener onClickListener) {
        // An outside touch does not cancel this form; it has no custom view and breakFlag is
        // false.
        this.alert(title, message, positiveText, listener, negativeText, onClickListener, false, null, false);
    }

    /**
     * Every argument is optional: a null title, message, button text or custom view leaves that
     * part out of the builder.
     */
    @Override
    public void alert(final String title, final String message, final String positiveText,
                      final DialogInterface.OnClickListener listener, final String negativeText,
                      final DialogInterface.OnClickListener onClickListener, final Boolean isCancel, final View customView, final boolean breakFlag) {
        // The dismiss and the show are both queued on the UI thread, so the old dialog goes before
        // the new one appears.
        dismissProgressDialog();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                final ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(activity,
                        ResIds.style.default_alert_dialog_theme);
                CustomAlertDialog.AlertBuilder alertBuilder = new CustomAlertDialog.AlertBuilder(contextThemeWrapper);
                if (title != null) {
                    // The builder's setMessage fills the title view and its setTitle fills the
                    // message view, so title and message land in the right places.
                    alertBuilder.setMessage(title);
                }
                if (message != null) {
                    alertBuilder.setTitle(message);
                }
                if (positiveText != null) {
                    alertBuilder.setPositiveButton(positiveText, listener);
                }
                if (negativeText != null) {
                    alertBuilder.setNegativeButton(negativeText, onClickListener);
                }
                if (customView != null) {
                    alertBuilder.setView(customView);
                }
                alertBuilder.setBreakFlag(breakFlag);

                dialog = alertBuilder.create();
                // A null Boolean here throws a NullPointerException on unboxing.
                dialog.setCanceledOnTouchOutside(isCancel);
                // This overload is always back-cancelable, overriding the builder's default of
                // false.
                dialog.setCancelable(true);
                dialog.show();
            }
        });
    }


    @Override
    public void alert(final String title, final CharSequence message, final String positiveText,
            final DialogInterface.OnClickListener listener, final String negativeText,
            final DialogInterface.OnClickListener onClickListener, final Boolean isCancel, final View customView, final boolean breakFlag, final boolean isCancelable) {
        // Builds the same dialog as the nine-argument alert, except that the message may be a
        // CharSequence and back-key cancelling follows isCancelable instead of always being on.
        dismissProgressDialog();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                final ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(activity,
                        ResIds.style.default_alert_dialog_theme);
                CustomAlertDialog.AlertBuilder alertBuilder = new CustomAlertDialog.AlertBuilder(contextThemeWrapper);
                if (title != null) {
                    alertBuilder.setMessage(title);
                }
                if (message != null) {
                    alertBuilder.setTitle(message);
                }
                if (positiveText != null) {
                    alertBuilder.setPositiveButton(positiveText, listener);
                }
                if (negativeText != null) {
                    alertBuilder.setNegativeButton(negativeText, onClickListener);
                }
                if (customView != null) {
                    alertBuilder.setView(customView);
                }
                alertBuilder.setBreakFlag(breakFlag);

                dialog = alertBuilder.create();
                // A null isCancel throws on unboxing here as well.
                dialog.setCanceledOnTouchOutside(isCancel);
                dialog.setCancelable(isCancelable);
                dialog.show();
            }
        });
    }

    @Override
    public void alert(final String title, final String message, final String positiveText, final DialogInterface.OnClickListener listener, final String negativeText, final DialogInterface.OnClickListener onClickListener, final View customView) {
        // Adds only the custom view to the six-argument defaults.
        this.alert(title, message, positiveText, listener, negativeText, onClickListener, false, customView, false);
    }

    @Override
    public void alert(final String title, final String message, final String positiveText, final DialogInterface.OnClickListener listener, final String negativeText, final DialogInterface.OnClickListener onClickListener, final boolean breakFlag) {
        // Adds only breakFlag to the six-argument defaults.
        this.alert(title, message, positiveText, listener, negativeText, onClickListener, false, null, breakFlag);
    }

    @Override
    public void showProgressDialog(boolean showProgress, CharSequence message) {
        // The boolean controls the progress indicator; the dialog is always cancelable and has no
        // cancel listener.
        this.showProgressDialog(message, true, null, showProgress);
    }

    @Override
    public void showProgressDialog(CharSequence message) {
        // Cannot be cancelled by the back key or an outside touch, and always shows progress.
        this.showProgressDialog(message, false, null, true);
    }

    @Override
    public void showProgressDialog(final CharSequence message, final boolean cancelable, final DialogInterface.OnCancelListener cancelListener, final boolean showProgress) {
        // Defaults to the null theme.
        this.showProgressDialog(message, cancelable, cancelListener, showProgress, true);
    }

    @Override
    public void showProgressDialog(final CharSequence message, final boolean cancelable, final DialogInterface.OnCancelListener cancelListener, final boolean showProgress, final boolean useNullTheme) {
        dismissProgressDialog();
        // The activity check runs when the runnable runs, so a request made from another thread is
        // dropped if the activity starts finishing in between.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // useNullTheme picks the null theme when true and the light theme when false.
                dialog = new LoadingProgressDialog(activity, useNullTheme ? ResIds.style.default_alert_dialog_theme_null : ResIds.style.default_alert_dialog_theme_light);
                dialog.setMessage(message);
                ((LoadingProgressDialog) dialog).setShowProgress(showProgress);
                dialog.setCancelable(cancelable);
                dialog.setOnCancelListener(cancelListener);
                dialog.show();
                // Outside touch cancelling is set after show() to match the cancelable flag.
                dialog.setCanceledOnTouchOutside(cancelable);
            }
        });
    }

    @Override
    public void showProgressDialogMinDur(final CharSequence message, final boolean cancelable, final DialogInterface.OnCancelListener cancelListener, final boolean showProgress) {
        // Like showProgressDialog, but always builds a MinDurationProgressDialog in the null theme
        // and records the activity as its owner; the cast to LoadingProgressDialog below relies on
        // that class being a LoadingProgressDialog.
        dismissProgressDialog();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                dialog = new MinDurationProgressDialog(activity, ResIds.style.default_alert_dialog_theme_null);
                dialog.setOwnerActivity(activity);
                dialog.setMessage(message);
                ((LoadingProgressDialog) dialog).setShowProgress(showProgress);
                dialog.setCancelable(cancelable);
                dialog.setOnCancelListener(cancelListener);
                dialog.show();
                // The minimum-duration dialog is never cancelled by an outside touch, whatever the
                // cancelable flag says.
                dialog.setCanceledOnTouchOutside(false);
            }
        });
    }

    @Override
    public void showProgressDialogDelay(final CharSequence message, final boolean cancelable, final DialogInterface.OnCancelListener cancelListener, final boolean showProgress, final boolean useMinDuration, final long delayMillis) {
        // The delay is clamped to 0..5000 ms; for example, -20 becomes 0 and 9000 becomes 5000.
        long delay = delayMillis < minDelayMillis ? minDelayMillis : delayMillis;
        delay = delay > maxDelayMillis ? maxDelayMillis : delay;

        // Only the latest delayed request survives; earlier pending shows are dropped.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // useMinDuration true gives a dialog that an outside touch never cancels; false
                // lets an outside touch cancel it when cancelable is true.
                if (useMinDuration) {
                    showProgressDialogMinDur(message, cancelable, cancelListener, showProgress);
                } else {
                    // Forwards to the four-argument showProgressDialog, so the null theme is used.
                    showProgressDialog(message, cancelable, cancelListener, showProgress);
                }
            }
        }, delay);
    }


    /**
     * Always cancelable, with a progress indicator and no cancel listener; only the dialog kind
     * and the delay vary.
     */
    @Override
    public void showProgressDialogDelay(final CharSequence message, final boolean useMinDuration, final long delayMillis) {
        long delay = delayMillis < minDelayMillis ? minDelayMillis : delayMillis;
        delay = delay > maxDelayMillis ? maxDelayMillis : delay;

        // Replaces any earlier pending show, including one posted by another delayed method, since
        // they all share the handler.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (useMinDuration) {
                    showProgressDialogMinDur(message, true, null, true);
                } else {
                    // Cancelable without a listener, so a back press closes the dialog with no
                    // callback.
                    showProgressDialog(message, true, null, true);
                }
            }
        }, delay);
    }

    @Override
    public void dismissProgressDialogDelay() {
        // No delay is applied; this is the same as dismissProgressDialog.
        this.dismissProgressDialog();
    }

    @Override
    public void dismissProgressDialog() {
        // Also cancels any pending delayed show, so a dismiss that comes before the delay runs out
        // stops the dialog from appearing.
        handler.removeCallbacksAndMessages(null);
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The field is cleared only when the dialog was showing, so a dialog that was
                    // never shown keeps its reference.
                    if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
                }
            });
        }
    }

    @Override
    public void showLightLoadingDialog(final CharSequence message) {
        // The light dialog always shows progress, and both the back key and an outside touch
        // cancel it.
        this.dismissProgressDialog();
        handler.removeCallbacksAndMessages(null);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity == null || activity.isFinishing()) {
                    return;
                }

                // Always the light theme, unlike showProgressDialog, whose default is the null
                // theme.
                dialog = new LoadingProgressDialog(activity, ResIds.style.default_alert_dialog_theme_light);
                dialog.setMessage(message);
                ((LoadingProgressDialog) dialog).setShowProgress(true);
                dialog.setCancelable(true);
                dialog.show();
                dialog.setCanceledOnTouchOutside(true);
            }
        });

    }

    /**
     * useMinDuration picks the minimum-duration dialog; both kinds use the light theme and are
     * cancelable.
     */
    @Override
    public void showLightLoadingDialogWithDelay(final CharSequence message, final boolean useMinDuration, final long delayMillis) {
        long delay = delayMillis < minDelayMillis ? minDelayMillis : delayMillis;
        delay = delay > maxDelayMillis ? maxDelayMillis : delay;

        // Any later delayed show or dismiss that comes before the delay ends cancels this request.
        handler.removeCallbacksAndMessages(null);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This dismiss also clears the handler, but this runnable is already running, so
                // clearing the queue cannot cancel it.
                WatlasDialogManager.this.dismissProgressDialog();
                WatlasDialogManager.this.handler.removeCallbacksAndMessages(null);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        if (useMinDuration) {
                            // As in showProgressDialogMinDur, the activity is recorded as owner,
                            // but here an outside touch does cancel the dialog.
                            dialog = new MinDurationProgressDialog(activity, ResIds.style.default_alert_dialog_theme_light);
                            dialog.setOwnerActivity(activity);
                        } else {
                            dialog = new LoadingProgressDialog(activity, ResIds.style.default_alert_dialog_theme_light);
                        }
                        // Both dialog kinds get the message and a progress indicator, and both the
                        // back key and an outside touch cancel them.
                        dialog.setMessage(message);
                        ((LoadingProgressDialog) dialog).setShowProgress(true);
                        dialog.setCancelable(true);
                        dialog.show();
                        dialog.setCanceledOnTouchOutside(true);
                    }
                });
            }
        }, delay);
    }

    @Override
    public void showLightLoadingDialogWithDelay(final CharSequence message, final long delayMillis) {
        long delay = delayMillis < minDelayMillis ? minDelayMillis : delayMillis;
        delay = delay > maxDelayMillis ? maxDelayMillis : delay;

        handler.removeCallbacksAndMessages(null);

        // After the clamped delay this runs showLightLoadingDialog, which dismisses the current
        // dialog first. For example, a delay of 300 shows the dialog 300 ms later unless a dismiss
        // or another delayed show comes first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showLightLoadingDialog(message);
            }
        }, delay);
    }

    /**
     * Returns null before any show or after a dismiss; a dialog the user cancelled stays here
     * until the next show replaces it.
     */
    public AlertDialog getDialog() {
        return dialog;
    }

    /**
     * Static and separate from the managed dialog, so it neither replaces nor dismisses the
     * current one.
     */
    public static void showItemsDialog(Context context, CharSequence[] items, DialogInterface.OnClickListener itemClickListener) {
        // AlertDialog closes this list dialog after an item tap has been passed to the listener.
        new AlertDialog.Builder(context).setItems(items, itemClickListener).show();
    }

}
