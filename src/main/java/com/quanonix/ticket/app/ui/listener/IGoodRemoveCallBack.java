/*
 * Declares one callback that is handed the GoodSummaryAdapter.SummaryGood entry to remove.
 */
package com.quanonix.ticket.app.ui.listener;

import com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter;

public interface IGoodRemoveCallBack {
    void remove(GoodSummaryAdapter.SummaryGood summaryGood);
}
