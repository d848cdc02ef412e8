package com.huawei.hms.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

/**
 * An alert with the subclass's title and message and two buttons. Confirm reports onDoWork; the
 * negative button, back key and outside cancel report onCancel.
 */
public abstract class BaseDialog {

    public interface Callback {
        void onDoWork();

        void onCancel(BaseDialog dialog);
    }

    private AlertDialog dialog;
    private Callback callback;

    protected abstract String getTitle(Context context);

    protected abstract String getMessage(Context context);

    public void show(Activity activity, Callback callback) {
        this.callback = callback;
        // A second show while one is open replaces the reference, so close() dismisses only the
        // newest window.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(getTitle(activity))
                .setMessage(getMessage(activity))
                .setPositiveButton(android.R.string.ok, new ConfirmClickListener(this))
                .setNegativeButton(android.R.string.cancel, new DismissClickListener(this))
                .setOnCancelListener(new CancelListener(this))
                .setOnKeyListener(new KeyDismissListener(this))
                .show();
    }

    public void confirm() {
        // The callback runs only when this call closed the window, so each showing reports once.
        if (close() && callback != null) {
            callback.onDoWork();
        }
    }

    public void cancel() {
        if (close() && callback != null) {
            callback.onCancel(this);
        }
    }

    public void dismiss() {
        // Dismiss is treated as a cancel and reports onCancel.
        cancel();
    }

    /** Closes the window once; false when it was not showing. */
    private boolean close() {
        if (dialog == null) {
            return false;
        }
        AlertDialog showing = dialog;
        // Cleared before dismiss() so any call back in during it finds the window closed.
        dialog = null;
        showing.dismiss();
        return true;
    }
}
