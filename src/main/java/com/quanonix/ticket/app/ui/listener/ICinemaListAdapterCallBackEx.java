/*
 * Declares two callbacks, each receiving an int position: one for cinema clicks and one for goods
 * clicks.
 */
package com.quanonix.ticket.app.ui.listener;

public interface ICinemaListAdapterCallBackEx {
    void onClickCinema(int positon);

    void onClickGoods(int positon);
}
