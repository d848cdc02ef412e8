/*
 * Declares two callbacks, each receiving an int position: one for card button clicks and one for
 * bar code clicks.
 */
package com.quanonix.ticket.app.ui.listener;

public interface IMemberCardBtClickCallBack {
    void onMemberCardBtClick(int position);
    void onBarCodeClick(int position);
}
