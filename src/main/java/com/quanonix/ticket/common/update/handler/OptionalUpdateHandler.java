/*
 * Optional-update flow: unless forced, showPrompt returns without showing anything for a version
 * UpdateManager reports as ignored; otherwise it posts an update/cancel dialog whose update button
 * starts the inherited update and whose cancel listener is empty.
 */
package com.quanonix.ticket.common.update.handler;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.update.UpdateManager;
import com.quanonix.ticket.common.update.checkversion.model.UpdateInfo;

/**
 * 可选更新
 */

public class OptionalUpdateHandler extends UpdateHandler {

    public OptionalUpdateHandler(TicketBaseActivity activity, UpdateInfo updateInfo, boolean force) {
        super(activity, updateInfo, force);
    }

    @Override
    public void showPrompt() {

        // force overrides the ignore check, so a forced call still prompts for an ignored version.
        if (!force && UpdateManager.isIgnoredVersion(updateInfo.version))
            return;

        // Runs on the main thread after a 500 ms delay, keeping dialog creation off any background
        // thread that called showPrompt.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                dialogHelper.showUpdateDialog("发现新版本", updateInfo,"更新",createUpdateListener(),"取消",createCancelListener());
            }
        }, 500);
    }



    protected DialogInterface.OnClickListener createUpdateListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                startUpdate();
            }
        };
    }

    protected DialogInterface.OnClickListener createCancelListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        };
    }
}
