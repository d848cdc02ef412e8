/*
 * Payment success screen: onCreate binds the layout, builds a PaySuccessViewModel from the launch
 * intent and attaches it to the binding. Each resume records a page view, a back press lets the
 * view model act before default handling, and the page is reported under the name
 * ORDER_COMPLETE_PAGE.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.PaySuccessViewModel;
import com.quanonix.ticket.binding.PaySuccessYunBinding;

public class PaySuccessActivity extends TicketActivity<PaySuccessYunBinding> {

    PaySuccessViewModel payVm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_success_yun);
        super.onCreate(savedInstanceState);
        payVm = new PaySuccessViewModel(this);
        payVm.parseIntent(getIntent());
        binding.setViewModel(payVm);
    }

    @Override
    public BaseVM getVm() {
        return payVm;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (payVm != null) {
            payVm.trackPageView();
        }
    }

    @Override
    protected void onDestroy() {
        // The binding is released before super.onDestroy runs.
        binding.unbind();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // goBack runs first, then super performs the default back handling.
        payVm.goBack();
        super.onBackPressed();
    }

    @Override
    public String getUTPageName() {
        return "ORDER_COMPLETE_PAGE";
    }
}
