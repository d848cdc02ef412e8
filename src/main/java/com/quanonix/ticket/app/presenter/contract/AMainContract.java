/*
 * Pairs the main screen's Logic with its View model in the project's MVVM style, with each side
 * linked to the other through setView and setLogic. Logic also receives the Activity and a
 * TabManager and can start and stop positioning.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.app.Activity;

import com.quanonix.mvvm.ViewLogic;
import com.quanonix.mvvm.ViewModel;
import com.quanonix.ticket.app.presenter.mgr.TabManager;

public interface AMainContract {
    interface Logic extends ViewLogic {
        void setActivity(Activity mainActivity);

        void setTabManager(TabManager tabManager);

        void startPositioning();

        void stopPositioning();

        void setView(View view);

        Activity getActivity();
    }

    interface View extends ViewModel {
        void showSwitchCinema();

        void showSwitchCity();

        Logic getLogic();

        void setLogic(Logic logic);
    }
}
