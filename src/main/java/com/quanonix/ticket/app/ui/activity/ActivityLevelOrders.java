/*
 * Shows a list of orders through MyOrdersViewModel and a data-bound layout, using the title view
 * as the list's empty view.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.MyOrdersViewModel;
import com.quanonix.ticket.binding.LevelOrdersBinding;

public class ActivityLevelOrders extends TicketActivity<LevelOrdersBinding> {

    MyOrdersViewModel viewModel;

    @Override
    public BaseVM getVm() {
        return getViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Created before super.onCreate, so getVm already returns it during the base class's
        // onCreate.
        viewModel = new MyOrdersViewModel(this);

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_level_orders);
        binding.ordersList.setEmptyView(binding.titleView);

        // The list view is handed to the view model before loadOrders is called, and skin is
        // assigned only afterwards.
        viewModel.ordersListView = binding.ordersList;
        viewModel.loadOrders();
        viewModel.skin = skin;
        binding.setViewModel(viewModel);
    }

    public MyOrdersViewModel getViewModel() {
        return viewModel;
    }
}
