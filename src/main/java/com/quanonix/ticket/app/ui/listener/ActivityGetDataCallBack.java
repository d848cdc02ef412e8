/*
 * Declares one no-argument callback, goLoginView, for implementers to handle.
 */
package com.quanonix.ticket.app.ui.listener;

public interface ActivityGetDataCallBack {
    void goLoginView();
}
