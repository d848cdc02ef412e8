/*
 * Introduction page for a member card, opened through the "/yunzhi/mallCardDetail" route. It
 * inflates the card introduction layout and runs the base onCreate. It then builds a
 * MemberCardInfoViewModel from the saved state and intent and binds it.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardInfoViewModel;
import com.quanonix.ticket.binding.CardIntroductionBinding;
import com.quanonix.ticket.app.base.TicketActivity;

/**
 * 会员卡详情页。
 *
 */
@Route(path = "/yunzhi/mallCardDetail")
public class MemberCardIntroActivity extends TicketActivity<CardIntroductionBinding> {


    private MemberCardInfoViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.discovery_card_introduction);

        super.onCreate(savedInstanceState);
        viewModel = new MemberCardInfoViewModel(this, savedInstanceState, getIntent());
        binding.setViewModel(viewModel);
        // The count variable receives the layout resource used for each simple list item.
        binding.setCount(R.layout.general_simple_item_mvvm);

    }


    @Override
    public BaseVM getVm() {
        // This is null until onCreate has built the model.
        return viewModel;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind() runs after the base class's destroy.
        binding.unbind();
    }
}
