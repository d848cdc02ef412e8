package com.huawei.hms.dialog;

import android.content.DialogInterface;

/**
 * OnCancelListener. It is used to monitor the cancel operations of the dialog.
 */
class CancelListener implements DialogInterface.OnCancelListener {

    /**
     * The dialog that receives the cancel call. It is fixed when the listener is built.
     */
    final BaseDialog dialog;

    CancelListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // A system cancel, such as touching outside, is forwarded to the dialog's own cancel
        // handling.
        dialog.cancel();
    }
}
