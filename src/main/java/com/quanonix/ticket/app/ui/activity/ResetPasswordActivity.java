/*
 * Hosts the reset-password screen by building a ForgetPasswordViewModel from the launching
 * intent's control data, binding it into the layout and exposing it to the base activity through
 * getVm.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.ControlIntent;
import com.quanonix.ticket.app.presenter.viewmodel.ForgetPasswordViewModel;
import com.quanonix.ticket.binding.ActivityResetPasswordBinding;

public class ResetPasswordActivity extends TicketActivity<ActivityResetPasswordBinding>{

    private ForgetPasswordViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_reset_password);
        viewModel = new ForgetPasswordViewModel(ControlIntent.extractFromIntent(getIntent()));
        // setActivity runs before setViewModel, so the view model already holds this activity when
        // the layout is given it.
        viewModel.setActivity(this);
        binding.setViewModel(viewModel);
    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }
}
