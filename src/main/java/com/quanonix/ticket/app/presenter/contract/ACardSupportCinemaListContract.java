/*
 * Pairs an LCE view that displays a list of CinemaVo with an abstract presenter typed to that
 * View. The presenter takes its input from an Intent through handleIntent.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.content.Intent;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.List;

public interface ACardSupportCinemaListContract {

    interface View extends MvpLceView {

        void displayCinemas(List<CinemaVo> cinemas);
    }

    abstract class CardSupportCinemaListPresenter extends MvpBasePresenter<View> {
        public abstract void handleIntent(Intent intent);
    }
}
