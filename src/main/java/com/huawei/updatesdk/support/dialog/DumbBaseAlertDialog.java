/*
 * Alert dialog built from a title and message, whose onAction override only writes a log line and
 * performs no other work.
 */
package com.huawei.updatesdk.support.dialog;

import android.content.Context;

import com.huawei.updatesdk.sdk.service.common.log.core.Logger;

class DumbBaseAlertDialog extends BaseAlertDialog {

    public DumbBaseAlertDialog(Context context, String title, CharSequence msg) {
        super(context, title, msg);
    }

    @Override
    public void onAction() {
        Logger.log("DumbBaseAlertDialog", "nothing to do");
    }
}
