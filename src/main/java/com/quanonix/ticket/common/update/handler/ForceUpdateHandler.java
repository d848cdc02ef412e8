/*
 * Mandatory-update flow: showPrompt posts a single-button update dialog to the main thread; its
 * button opens a progress dialog and starts the inherited update, and onDownloadProgress forwards
 * each progress value to that dialog.
 */
package com.quanonix.ticket.common.update.handler;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.update.checkversion.model.UpdateInfo;

/**
 * 强制更新handler
 */
public class ForceUpdateHandler extends UpdateHandler {

    public ForceUpdateHandler(TicketBaseActivity activity, UpdateInfo updateInfo, boolean force) {
        super(activity, updateInfo, force);
    }


    @Override
    public void showPrompt() {
        //弹出一个对话框，显示更新文案, 点击 升级按钮
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                dialogHelper.showUpdateDialog("发现新版本",updateInfo,"更新", createDownloadListener(), null, null);
            }
        }, 500);

    }


    protected DialogInterface.OnClickListener createDownloadListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The progress dialog is shown before startUpdate so onDownloadProgress already
                // has a dialog to update.
                dialogHelper.showProgressDialog("下载新的安装包");
                startUpdate();
            }
        };
    }


    @Override
    public void onDownloadProgress(int progress) {
        //更新进度显示
        dialogHelper.updateProgress(progress);
    }


}
