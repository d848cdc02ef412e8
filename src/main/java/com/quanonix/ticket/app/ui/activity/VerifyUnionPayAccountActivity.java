/*
 * Verifies a UnionPay account. It binds the layout, creates a UnionAccountVerifyViewModel on this
 * activity, attaches it to the binding and then calls loadData. getVm exposes the view model to
 * the base class, and the binding is unbound once super.onDestroy has run.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.UnionAccountVerifyViewModel;
import com.quanonix.ticket.binding.VerifyUnionPayAccountBinding;

/**
 * 银联账户验证: checks the account a privilege needs; the privilege comes in the PaymentIntentMapper extras.
 */
public class VerifyUnionPayAccountActivity extends TicketActivity<VerifyUnionPayAccountBinding> {

    private UnionAccountVerifyViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.verify_union_pay_account);
        super.onCreate(savedInstanceState);

        viewModel = new UnionAccountVerifyViewModel(this);
        binding.setViewModel(viewModel);
        // loadData is called only after the binding already holds the view model.
        viewModel.loadData();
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
