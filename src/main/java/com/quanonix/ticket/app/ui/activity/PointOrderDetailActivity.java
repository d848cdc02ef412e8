/*
 * Shows a points order detail: the window background is made transparent, the binding is assigned
 * before super, and a GiftOrderDetailViewModel is bound and asked to load the order.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.GiftOrderDetailViewModel;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.binding.PointOrderDetailBinding;

public class PointOrderDetailActivity extends TicketActivity<PointOrderDetailBinding> {

    GiftOrderDetailViewModel viewModel;

    @Override
    public BaseVM getVm() {
        return getViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_order_detail);
        super.onCreate(savedInstanceState);
        viewModel = new GiftOrderDetailViewModel(this);
        binding.setViewModel(viewModel);

        // The order is loaded once, when the screen is created, after the view model is bound.
        viewModel.loadGiftOrder();
    }

    public GiftOrderDetailViewModel getViewModel() {
        return viewModel;
    }
}
