/*
 * Lets the user pick a cinema from a list and a map, split into a view and a logic object.
 * initView builds the SelectCinemaVm view over the list and map. initData creates the presenter
 * and tells it whether to start the main screen on back. initListeners links the two both ways and
 * starts the presenter. The map view is driven by hand through this activity's resume, pause, save
 * and destroy callbacks, and destroy also cancels the presenter's request.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseActivityMVVM;
import com.quanonix.ticket.app.presenter.contract.ASelectCinemaContract;
import com.quanonix.ticket.app.presenter.intent.MainBackArgsMapper;
import com.quanonix.ticket.app.presenter.selection.SelectCinemaPresenter;
import com.quanonix.ticket.app.presenter.viewmodel.SelectCinemaVm;
import com.quanonix.ticket.binding.ActivitySelectCinemaBinding;

public class NewSelectCinemaActivity extends BaseActivityMVVM<ActivitySelectCinemaBinding> {

    public static final int REQUEST_CODE = 1;

    ASelectCinemaContract.Logic cinemaLogic;
    ASelectCinemaContract.View cinemaView;

    @Override
    protected void onPreCreate() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_cinema_mvvm);
    }

    @Override
    protected void initView() {
        cinemaView = new SelectCinemaVm(this);
        cinemaView.setList(binding.cinemaList);
        cinemaView.setMap(binding.mapView);
    }

    @Override
    protected void initData() {
        cinemaLogic = new SelectCinemaPresenter(this);
        // The start-main-when-back flag is read from the launch intent through MainBackArgsMapper.
        cinemaLogic.setStartMainWhenBack(MainBackArgsMapper.argsFromIntent(getIntent()).startMainWhenBack);
    }

    @Override
    protected void initListeners() {
        // Each side gets the other before start(), so the presenter can already reach the view
        // when it starts.
        cinemaView.setLogic(cinemaLogic);
        cinemaLogic.setView(cinemaView);
        cinemaLogic.start();
        binding.setPresenter(cinemaView);
        // The map view's onCreate gets the saved state held by the base class.
        binding.mapView.onCreate(savedState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are handed to the presenter.
        cinemaLogic.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
        cinemaLogic.cancelRequest();
    }
}
