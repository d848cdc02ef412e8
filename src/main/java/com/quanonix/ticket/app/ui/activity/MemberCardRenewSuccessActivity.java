/*
 * Renewal success page. After the base onCreate it builds a MemberCardRenewViewModel from the
 * activity, the saved state and the intent, then binds it; onDestroy unbinds after the base
 * destroy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardRenewViewModel;
import com.quanonix.ticket.binding.ActivityMemberCardRenewSuccessBinding;

/**
 * 续费成功页。
 *
 */
public class MemberCardRenewSuccessActivity extends TicketActivity<ActivityMemberCardRenewSuccessBinding> {

    public MemberCardRenewViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_renew_success);
        super.onCreate(savedInstanceState);
        // getVm returns null until this assignment.
        viewModel = new MemberCardRenewViewModel(this, savedInstanceState, getIntent());
        binding.setViewModel(viewModel);
    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind() runs after the base class's destroy.
        binding.unbind();
    }
}
