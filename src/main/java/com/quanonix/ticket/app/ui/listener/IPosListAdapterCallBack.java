/*
 * Declares add and minus callbacks, each receiving an item position and a number.
 */
package com.quanonix.ticket.app.ui.listener;

public interface IPosListAdapterCallBack {
    void addPos(int position, int number);
    void minusPos(int position, int number);
}
