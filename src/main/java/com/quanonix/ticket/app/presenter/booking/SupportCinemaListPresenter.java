/*
 * Shows the list of cinemas passed in the intent under "com.quanonix.data.SUPPORT_CINEMAS",
 * without any request.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.content.Intent;

import com.quanonix.ticket.app.presenter.contract.ACardSupportCinemaListContract;

import java.util.List;

/**
 * Function:支持的影院列表
 */
public class SupportCinemaListPresenter extends ACardSupportCinemaListContract.CardSupportCinemaListPresenter {
    @Override
    public void handleIntent(Intent intent) {
        List supportCinemas = (List)intent.getSerializableExtra("com.quanonix.data.SUPPORT_CINEMAS");
        // The list is passed on only while a view is attached; a missing extra arrives as null.
        if(isViewAttached()) {
            getView().displayCinemas(supportCinemas);
        }
    }
}
