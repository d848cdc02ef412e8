/*
 * Callback pair for close and confirm clicks; onclickEnsure returns a boolean to its caller.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

public interface PayToolAndFavCallBack {
    void onclickClose();

    boolean onclickEnsure();
}
