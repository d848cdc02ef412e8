/*
 * Order overview for buying a member card, reached through the "/yunzhi/cardApplyOrder" route. A
 * MemberCardPayViewModel is built from the saved state and intent and linked to the activity
 * first. Then the layout is inflated and the base onCreate runs, and only after that does the
 * binding receive its variables.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardPayViewModel;
import com.quanonix.ticket.binding.MemberCardConfirmOrderBinding;
import com.quanonix.ticket.app.base.TicketActivity;

/**
 * 购买总览页面
 */

@Route(path = "/yunzhi/cardApplyOrder")
public class MemberCardConfirmOrderActivity extends TicketActivity<MemberCardConfirmOrderBinding> {

    private MemberCardPayViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The model is created ahead of super.onCreate, so getVm returns it while the base class
        // sets up.
        viewModel = new MemberCardPayViewModel(savedInstanceState, getIntent());
        viewModel.setActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yun_member_card_confirm_order);
        super.onCreate(savedInstanceState);
        // The binding's count variable receives the pay-tool list item layout resource, not a
        // number of items.
        binding.setCount(R.layout.listitem_paytool_mvvm);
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
