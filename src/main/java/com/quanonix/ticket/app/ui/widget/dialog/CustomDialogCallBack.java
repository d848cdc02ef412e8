/*
 * Callback a dialog invokes when it closes, passing no result.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

public interface CustomDialogCallBack {
    void close();
}
