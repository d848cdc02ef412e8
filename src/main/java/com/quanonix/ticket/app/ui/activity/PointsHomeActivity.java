/*
 * Builds the points home screen: it makes the window background transparent, calls super.onCreate
 * before assigning the binding, sets the banner ratio, and binds a PointGiftViewModel that loads
 * its data at once.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.PointGiftViewModel;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.binding.ActivityPointHomeBinding;

public class PointsHomeActivity extends TicketActivity<ActivityPointHomeBinding> {

    /**
     * Fixed ratio passed to mBanner.setRatio.
     */
    private static final float HEADER_RATIO = 0.4063f;
    PointGiftViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_home);
        binding.mBanner.setRatio(HEADER_RATIO);
        viewModel = new PointGiftViewModel(this);
        binding.setViewModel(viewModel);
        viewModel.loadData();
    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }

}
