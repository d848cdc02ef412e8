/*
 * Declares one callback that receives the int position of a clicked show-date button.
 */
package com.quanonix.ticket.app.ui.listener;

public interface IDateListCallBack {
    void onClickShowDateBtn(int positon);
}
