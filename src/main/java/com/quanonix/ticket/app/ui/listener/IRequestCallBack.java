/*
 * Declares one no-argument callback, onRequestSuccess, for implementers to handle.
 */
package com.quanonix.ticket.app.ui.listener;

public interface IRequestCallBack {
    void onRequestSuccess();
}
