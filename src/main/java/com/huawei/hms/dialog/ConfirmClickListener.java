/*
 * Forwards a dialog button click to the wrapped BaseDialog's confirm method, ignoring which button
 * was pressed.
 */
package com.huawei.hms.dialog;

import android.content.DialogInterface;

/**
 * OnClickListener that confirms the dialog when clicked.
 */
class ConfirmClickListener implements DialogInterface.OnClickListener {

    final BaseDialog dialog;

    ConfirmClickListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.confirm();
    }
}
