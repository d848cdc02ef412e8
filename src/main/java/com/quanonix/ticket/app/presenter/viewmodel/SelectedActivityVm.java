/*
 * Holds the activity and cinema chosen for a screen. It restores them from saved instance state if
 * present, otherwise from the launching intent's extras. It then looks up an advertisement service
 * through the service manager before calling the init hook.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.biz.service.AdvertisementService;

public class SelectedActivityVm extends ActivityViewModel{
    private ActivitySimpleVo selectedActivity;
    private CinemaVo selectedCinema;

    private AdvertisementService activityService;

    public SelectedActivityVm (Activity mainActivity, Bundle savedInstanceState, Intent data) {
        super(mainActivity);
        // Saved state takes precedence so a recreated screen keeps its selection. Both sources use
        // the same "selectActivity" and "selectCinema" keys. With neither source, both fields stay
        // null.
        if (savedInstanceState != null) {
            selectedActivity = (ActivitySimpleVo) savedInstanceState.getSerializable("selectActivity");
            selectedCinema = (CinemaVo) savedInstanceState.getSerializable("selectCinema");
        } else if (data != null) {
            selectedActivity = (ActivitySimpleVo) data.getExtras().getSerializable("selectActivity");
            selectedCinema = (CinemaVo) data.getExtras().getSerializable("selectCinema");
        }

        // The service is requested by its interface name together with the remote
        // ActivityAdvertApi class name.
        activityService = ShawshankServiceManager.getSafeShawshankService(
                AdvertisementService.class.getName(),
                com.quanonix.ticket.biz.remote.ActivityAdvertApi.class.getName());

        init();
    }

    private void init() {

    }
}
