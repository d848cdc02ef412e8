/*
 * Security verification screen for a member card. It extends BaseActivityMVVM rather than
 * TicketActivity. After the base onCreate it builds a SecurityVerificationVm, lets it read its
 * parameters from the launching intent, and binds it.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseActivityMVVM;
import com.quanonix.ticket.app.presenter.viewmodel.SecurityVerificationVm;
import com.quanonix.ticket.binding.MemberCardSecurityInfoBinding;

public class MemberCardSecurityInfoActivity extends BaseActivityMVVM<MemberCardSecurityInfoBinding>{
    SecurityVerificationVm viewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_security_info);
        super.onCreate(savedInstanceState);
        viewModel = new SecurityVerificationVm(this);
        // The parameters are read before setViewModel, so the model holds them before the layout
        // is bound to it.
        viewModel.readIntentParams(getIntent());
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
