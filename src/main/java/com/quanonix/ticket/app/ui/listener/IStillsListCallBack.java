/*
 * Declares two callbacks: a no-argument one for playing video and one taking a still item's
 * position.
 */
package com.quanonix.ticket.app.ui.listener;

public interface IStillsListCallBack {
    void onClickPlayVideo();
    void onClickStillItem(int position);
}
