/*
 * Registration screen. It binds the layout, builds a RegisterVm, and gives it this activity and
 * the captcha flag read from the intent. It then attaches the view model to the binding. getVm
 * returns that view model, and onDestroy unbinds after the base teardown.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.app.presenter.intent.ControlIntent;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.RegisterVm;
import com.quanonix.ticket.binding.ActivityUserRegisterBinding;

/**
 * 注册页: phone, SMS code and password.
 */
public class UserRegisterActivity extends TicketActivity<ActivityUserRegisterBinding> {

    private RegisterVm viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_register);
        super.onCreate(savedInstanceState);

        viewModel = new RegisterVm();
        viewModel.setActivity(this);
        // The login page passes whether a captcha is needed.
        viewModel.setCaptchaRequired(Boolean.TRUE.equals(ControlIntent.extractFromIntent(getIntent()).needControl));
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
