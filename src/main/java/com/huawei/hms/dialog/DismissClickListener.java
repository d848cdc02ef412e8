/*
 * Forwards a dialog button click to the wrapped BaseDialog's dismiss method, ignoring which button
 * was pressed.
 */
package com.huawei.hms.dialog;

import android.content.DialogInterface;

/**
 * OnClickListener that dismisses the dialog when clicked.
 */
class DismissClickListener implements DialogInterface.OnClickListener {

    final BaseDialog dialog;

    DismissClickListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }
}
