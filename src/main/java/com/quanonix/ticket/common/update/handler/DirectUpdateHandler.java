/*
 * Update handler that skips the prompt entirely: showPrompt calls the inherited startUpdate at
 * once, so no dialog appears before updating.
 */
package com.quanonix.ticket.common.update.handler;

import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.update.checkversion.model.UpdateInfo;

/**
 * 直接更新，不需要弹出对话框
 */
public class DirectUpdateHandler extends UpdateHandler{

    public DirectUpdateHandler(TicketBaseActivity activity, UpdateInfo updateInfo, boolean force) {
        super(activity, updateInfo, force);
    }

    @Override
    public void showPrompt() {
        startUpdate();
    }
}
