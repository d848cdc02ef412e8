/*
 * Callback delivering a single string message through updateInfo.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

public interface UpdateDialogInfoCallBack {
    void updateInfo(String msg);
}
