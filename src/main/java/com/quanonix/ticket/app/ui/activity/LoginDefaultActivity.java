/*
 * Shows the default login screen, reachable both by class and through the router path in the
 * annotation. It binds the layout, then creates a LoginViewModel on this activity, runs initData
 * and attaches it. LoginQuickActivity repeats these steps with its own layout, so both screens use
 * the view model class but each has its own instance.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.LoginViewModel;
import com.quanonix.ticket.binding.LoginDefaultBinding;

/**
 * 默认登录页: the screen behind the login action and the /yunzhi/goLogin route.
 */
@Route(path = "/yunzhi/goLogin")
public class LoginDefaultActivity extends TicketActivity<LoginDefaultBinding> {

    /**
     * Created in onCreate and returned by getVm, so it is null before onCreate runs.
     */
    private LoginViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_default);
        super.onCreate(savedInstanceState);

        viewModel = new LoginViewModel(this);
        viewModel.initData();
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
