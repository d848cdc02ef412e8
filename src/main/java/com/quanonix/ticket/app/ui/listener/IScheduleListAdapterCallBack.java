/*
 * Declares one callback that receives the position of the schedule whose buy-ticket button was
 * clicked.
 */
package com.quanonix.ticket.app.ui.listener;

public interface IScheduleListAdapterCallBack {
    void onClickBuyTicketBtn(int schedulePosition);
}
