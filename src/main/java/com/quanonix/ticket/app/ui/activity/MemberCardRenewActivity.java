/*
 * Card renewal page on the "/yunzhi/cardRenewal" route. Every setup step runs before
 * super.onCreate: the MemberCardRechargeViewModel is built, linked to this activity and asked for
 * pay info. Then the layout is inflated and receives its item layout and the model.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardRechargeViewModel;
import com.quanonix.ticket.binding.MemberCardRenewBinding;

/**
 * page. 续费页面
 */
@Route(path = "/yunzhi/cardRenewal")
public class MemberCardRenewActivity extends TicketActivity<MemberCardRenewBinding> {

    public MemberCardRechargeViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        viewModel = new MemberCardRechargeViewModel(savedInstanceState, getIntent());
        viewModel.setActivity(this);
        // Pay info is requested before the layout exists; the model has no binding attached until
        // setViewModel below.
        viewModel.requestPayInfo();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_renew);
        // position carries the pay-tool item layout resource.
        binding.setPosition(R.layout.listitem_paytool_mvvm);
        binding.setViewModel(viewModel);
        super.onCreate(savedInstanceState);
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
