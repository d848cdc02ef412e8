/*
 * Tests items against one string condition supplied through setCondition; CINEMA_SCREEN_ALL is
 * read from a string resource.
 */
package com.quanonix.ticket.app.ui.viewfiller;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;

public interface Filter<T> {

    String CINEMA_SCREEN_ALL = TicketBaseApplication.getStr(R.string.all_district);

    boolean compare(T t);

    void setCondition(String condition);
}
