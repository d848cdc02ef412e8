/*
 * Shows the guide by giving GuideVm the skipSource extra and the binding's pager, dot container
 * and start button, then calling showGuide. All three views are set before showGuide runs, and the
 * view model is bound to the layout only afterwards.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.GuideVm;
import com.quanonix.ticket.binding.ActivityAppGuideLottieBinding;

public class AppGuideNewActivity extends TicketActivity<ActivityAppGuideLottieBinding> {

    private GuideVm viewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_app_guide_lottie);
        viewModel = new GuideVm(this, getIntent().getStringExtra("skipSource"));
        viewModel.setViewPager(binding.guidePager);
        viewModel.setIndicatorContainer(binding.dotsLayout);
        viewModel.setEnterButton(binding.startButton);
        viewModel.showGuide();
        binding.setViewModel(viewModel);
    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }
}
