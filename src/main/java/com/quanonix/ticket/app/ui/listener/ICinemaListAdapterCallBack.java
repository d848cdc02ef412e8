/*
 * Declares one callback that receives the int position of a clicked cinema item button.
 */
package com.quanonix.ticket.app.ui.listener;

public interface ICinemaListAdapterCallBack {
    void onClickCinemaItemBtn(int positon);
}
