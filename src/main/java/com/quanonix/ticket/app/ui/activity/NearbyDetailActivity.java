/*
 * Transparent-background detail screen that binds a CinemaDetailViewModel to its layout and gives
 * it to the base class through getVm.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.CinemaDetailViewModel;
import com.quanonix.ticket.binding.NearbyDetailBinding;

public class NearbyDetailActivity extends TicketActivity<NearbyDetailBinding> {
    CinemaDetailViewModel viewModel;
    @Override
    public BaseVM getVm() {
        return getViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nearby_detail);
        super.onCreate(savedInstanceState);
        // The view model is created after super.onCreate, so getVm returns null until this line
        // runs.
        viewModel = new CinemaDetailViewModel(this);
        binding.setViewModel(viewModel);
    }

    public CinemaDetailViewModel getViewModel() {
        return viewModel;
    }
}
