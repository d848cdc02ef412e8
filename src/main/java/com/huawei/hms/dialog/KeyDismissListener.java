/*
 * Watches key events on a dialog and dismisses the wrapped BaseDialog when the back key is
 * released.
 */
package com.huawei.hms.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * OnKeyListener that dismisses the dialog when the back key is released.
 */
class KeyDismissListener implements DialogInterface.OnKeyListener {

    final BaseDialog dialog;

    KeyDismissListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Only the back key's release acts, so its key-down passes through; true marks the event
        // consumed, false leaves other keys to default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            return true;
        }

        return false;
    }
}
