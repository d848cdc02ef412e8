/*
 * Card recharge page on the "/yunzhi/cardRecharge" route. The MemberCardRechargeViewModel2 is
 * built from the saved state and intent and linked to the activity. The layout is then inflated
 * and given the pay-tool item layout, and the model is attached only after the base onCreate.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardRechargeViewModel2;
import com.quanonix.ticket.binding.ActivityMemberCardRechargeBinding;

/**
 * 会员卡充值页。
 *
 */
@Route(path = "/yunzhi/cardRecharge")
public class MemberCardRecharegeActivity extends TicketActivity<ActivityMemberCardRechargeBinding> {

    private MemberCardRechargeViewModel2 viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        viewModel = new MemberCardRechargeViewModel2(savedInstanceState, getIntent());
        viewModel.setActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_recharege);
        // count carries the layout resource for the pay-tool list items.
        binding.setCount(R.layout.listitem_paytool_mvvm);
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
    }

    /**
     * Returns the model, which is already set before super.onCreate runs.
     */
    @Override
    public BaseVM getVm() {
        // No onDestroy override, so unbind() is not called on this page.
        return viewModel;
    }
}
