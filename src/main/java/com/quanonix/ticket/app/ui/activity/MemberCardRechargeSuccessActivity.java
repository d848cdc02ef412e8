/*
 * Recharge result page. After the base onCreate it builds a RechargeResultViewModel from the
 * activity, the saved state and the intent, then attaches it to the layout.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.RechargeResultViewModel;
import com.quanonix.ticket.binding.MemberCardRechargeSuccessBinding;

/**
 * 卡充值成功结果页面
 */

public class MemberCardRechargeSuccessActivity extends TicketActivity<MemberCardRechargeSuccessBinding> {

    public RechargeResultViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_recharge_success);
        super.onCreate(savedInstanceState);
        // The model is created after super.onCreate, so getVm would return null if the base class
        // asked for it during its own onCreate.
        viewModel = new RechargeResultViewModel(this, savedInstanceState, getIntent());
        binding.setViewModel(viewModel);
    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind() runs after super.onDestroy.
        binding.unbind();
    }
}
