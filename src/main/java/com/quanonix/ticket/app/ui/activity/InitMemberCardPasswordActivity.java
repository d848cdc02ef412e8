/*
 * Sets a member card's password. The layout is bound first. Then a SetCardPasswordVm built from
 * the saved state and the launching intent is given this activity and attached to the binding.
 * getVm hands that view model to the base class, and the binding is released after the base
 * teardown.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.SetCardPasswordVm;
import com.quanonix.ticket.binding.ActivityInitMemberCardPasswordBinding;

/**
 * 设置会员卡密码: the card comes in the MemberCardUseArgsMapper extras.
 */
public class InitMemberCardPasswordActivity extends TicketActivity<ActivityInitMemberCardPasswordBinding> {

    private SetCardPasswordVm viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view and binding are in place before super.onCreate is called, the same
        // order every bound screen here keeps.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_init_member_card_password);
        super.onCreate(savedInstanceState);

        // The saved state, which is null on a first launch, and the intent both go to the view
        // model, which reads them itself.
        viewModel = new SetCardPasswordVm(savedInstanceState, getIntent());
        viewModel.setActivity(this);
        binding.setViewModel(viewModel);
    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }
}
