/*
 * Single no-argument close notification, with no result passed back.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

public interface PayDetailCallBack {
    void close();
}
