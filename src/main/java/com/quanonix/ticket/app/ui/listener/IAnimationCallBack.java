/*
 * Declares three callbacks: show, hide, and a query for whether something is currently showing.
 */
package com.quanonix.ticket.app.ui.listener;

public interface IAnimationCallBack {
    void show();

    void hide();

    boolean isShowing();
}
