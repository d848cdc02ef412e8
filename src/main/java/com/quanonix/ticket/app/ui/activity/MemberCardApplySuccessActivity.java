/*
 * Result page shown after a card application. A CardApplyResultViewModel is built from the saved
 * state and intent and linked to this activity. loadOrderDetail is started before the layout is
 * inflated and before the base onCreate runs.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.CardApplyResultViewModel;
import com.quanonix.ticket.binding.MemberCardApplySuccessBinding;
import com.quanonix.ticket.app.base.TicketActivity;

/**
 * 会员卡申请成功跳转页。
 *
 */

public class MemberCardApplySuccessActivity
        extends TicketActivity<MemberCardApplySuccessBinding> {

    private CardApplyResultViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The model is created before setContentView, so getVm already returns it during
        // super.onCreate.
        viewModel = new CardApplyResultViewModel(savedInstanceState, getIntent());
        viewModel.setActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yun_member_card_apply_success);
        viewModel.loadOrderDetail();
        super.onCreate(savedInstanceState);
        // The view model is attached only after super.onCreate; no onDestroy override calls unbind()
        // for this page.
        binding.setViewModel(viewModel);
    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }

}
