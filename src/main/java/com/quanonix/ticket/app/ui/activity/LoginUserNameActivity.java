/*
 * Username login screen. onCreate inflates the layout into binding and fills two header texts. It
 * then builds a LoginViewModel, links it to this activity, initializes it and attaches it to the
 * layout, and getVm hands that model to the base class.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.LoginViewModel;
import com.quanonix.ticket.binding.LoginUserNameBinding;

/**
 * 用户名登录
 *
 */
public class LoginUserNameActivity extends TicketActivity<LoginUserNameBinding> {

    private static final String TAG = "LoginUserNameActivity";
    private LoginViewModel loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated before super.onCreate, so the binding field is already set while
        // the base class's onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_user_name);
        super.onCreate(savedInstanceState);
        initTitles();


        // initData runs after setActivity, so the model already has its activity when it
        // initializes; the binding receives the model last.
        loginViewModel = new LoginViewModel(this);
        loginViewModel.setActivity(this);
        loginViewModel.initData();
        binding.setViewModel(loginViewModel);

    }

    public void initTitles(){

        // The binding's phone and password variables carry the title text and the register link
        // text, not user input.
        binding.setPhone(getResources().getString(R.string.title_login_user_name));
        binding.setPassword(getResources().getString(R.string.go_register));

    }

    @Override
    public BaseVM getVm() {
        return loginViewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind() runs after super.onDestroy here; MemberCardAddActivity uses the opposite order.
        binding.unbind();
    }

}
