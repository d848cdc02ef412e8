/*
 * Card transaction record list. After the base onCreate it builds a MemberCardRecordViewModel and
 * gives it the layout's view switcher. It then sets the record item layout and attaches the model.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.MemberCardRecordViewModel;
import com.quanonix.ticket.binding.MemberCardRecordBinding;

/**
 * 会员卡交易记录
 */

public class MemberCardRecordActivity extends TicketActivity<MemberCardRecordBinding> {

    private MemberCardRecordViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_record);
        super.onCreate(savedInstanceState);
        viewModel = new MemberCardRecordViewModel(this, savedInstanceState, getIntent());
        // The model gets the switcher view itself, not only bound values; binding.viewSwitcher
        // exists only after setContentView above.
        viewModel.setViewSwitcher(binding.viewSwitcher);
        // pageNumber carries the record item layout resource, not a page index.
        binding.setPageNumber(R.layout.listitem_member_card_record);
        binding.setViewModel(viewModel);
    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind() runs after the base class's destroy.
        binding.unbind();
    }
}
