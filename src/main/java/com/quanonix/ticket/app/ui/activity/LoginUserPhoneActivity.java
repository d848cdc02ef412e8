/*
 * Mobile-number login screen built like the username one. Before initData runs, the LoginViewModel
 * is set to the "MOBILE" login type and told whether a captcha is required; it is then attached to
 * the layout.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.ControlIntent;
import com.quanonix.ticket.app.presenter.viewmodel.LoginViewModel;
import com.quanonix.ticket.binding.ActivityLoginUserPhoneBinding;

/**
 * 用户手机号登录页
 */
public class LoginUserPhoneActivity extends TicketActivity<ActivityLoginUserPhoneBinding> {


    private LoginViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_user_phone);
        super.onCreate(savedInstanceState);
        initTitles();

        viewModel = new LoginViewModel(this);
        viewModel.loginType.set("MOBILE");
        // needControl comes from the launching intent. Boolean.TRUE.equals turns null into false,
        // so the captcha is required only when the flag is exactly true.
        viewModel.setCaptchaRequired(Boolean.TRUE.equals(ControlIntent.extractFromIntent(getIntent()).needControl));
        viewModel.initData();
        binding.setViewModel(viewModel);
    }

    public void initTitles(){

        // The header title gets the login string and the subtitle gets the register link string.
        binding.setHeaderTitle(getResources().getString(R.string.login));
        binding.setHeaderSubtitle(getResources().getString(R.string.go_register));

    }

    @Override
    public BaseVM getVm() {
        // This is null until onCreate has built the model.
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }

}
