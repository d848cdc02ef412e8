/*
 * Shows a points order status screen; the view model is created before super.onCreate and bound
 * after it.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.PointConsumeViewModel;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.binding.PointOrderStatusBinding;

public class PointsOrderStatusActivity extends TicketActivity<PointOrderStatusBinding> {

    PointConsumeViewModel viewModel;

    @Override
    public BaseVM getVm() {
        return getViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_order_status);
        viewModel = new PointConsumeViewModel(this);
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
    }

    public PointConsumeViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onBackPressed() {
        // Back goes through viewModel.openHome; super is not called, so the default back action
        // does not run.
        viewModel.openHome();
    }
}
