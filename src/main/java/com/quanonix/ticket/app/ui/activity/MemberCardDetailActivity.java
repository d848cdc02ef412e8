/*
 * Card detail screen. After the base onCreate it builds a MemberCardDetailViewModel and attaches
 * it, along with the simple list item layout, to the binding. It then asks the model to reload the
 * card info.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardDetailViewModel;
import com.quanonix.ticket.binding.MemberCardDetailBinding;

/**
 * Activity for 获取卡详情
 *
 */
public class MemberCardDetailActivity extends TicketActivity<MemberCardDetailBinding> {

    private MemberCardDetailViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_detail);
        super.onCreate(savedInstanceState);
        viewModel = new MemberCardDetailViewModel(this, savedInstanceState, getIntent());
        binding.setViewModel(viewModel);
        // The position variable carries a layout resource for list items, not an index.
        binding.setPosition(R.layout.general_simple_item_mvvm);
        // This runs last, once the model is already attached to the binding.
        viewModel.reloadCardInfo();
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
