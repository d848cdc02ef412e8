/*
 * Declares one callback whose varargs Object parameter lets callers pass any number of values.
 */
package com.quanonix.ticket.app.ui.listener;

public interface ICinemaListScheduleAdapterCallBack {
    void onClickScheduleItemBtn(Object... data);
}
