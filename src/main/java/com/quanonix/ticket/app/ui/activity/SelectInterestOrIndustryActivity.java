/*
 * One screen for choosing a work industry, interests or film interests. It reads SelectTypeArgs
 * from the Intent and gives them to InterestSelectViewModel before binding the layout. The grid
 * item layout, a hint chosen by the select type and the title are then set on the binding, and the
 * model is bound last.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.SelectTypeArgs;
import com.quanonix.ticket.app.presenter.intent.SelectTypeArgsMapper;
import com.quanonix.ticket.app.presenter.viewmodel.InterestSelectViewModel;
import com.quanonix.ticket.binding.SelectCommonMvvmBinding;

/**
 * 选择类型
 * 工作行业或者兴趣共用这个activity
 */
public class SelectInterestOrIndustryActivity extends TicketActivity<SelectCommonMvvmBinding> {

    InterestSelectViewModel interestVm;
    SelectTypeArgs selectionParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        interestVm = new InterestSelectViewModel(this);
        // The arguments are read before setContentView, so the model already has its option type
        // when it is bound.
        selectionParams = SelectTypeArgsMapper.argsFromIntent(getIntent());
        interestVm.setOptionType(selectionParams);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_common_mvvm);

        super.onCreate(savedInstanceState);
        binding.setSelectedCount(R.layout.grid_item_select_interest_industry);
        updateTitle();
        binding.setViewModel(interestVm);
    }

    /**
     * 更新标题
     */
    public void updateTitle() {
        // 1001, 1002 and 1003 each choose a hint string; any other value leaves the hint unset.
        // The title is the ensure string in every case.
        switch (selectionParams.selectType) {
            case 1001: // 工作行业
                binding.setHint(getString(R.string.work_industry));
                break;
            case 1002: // 兴趣
                binding.setHint(getString(R.string.interest));
                break;
            case 1003: // 影视兴趣
                binding.setHint(getString(R.string.film_interest));
                break;
        }
        binding.setTitle(getString(R.string.ensure));
    }

    @Override
    public BaseVM getVm() {
        return interestVm;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding runs after super.onDestroy, and binding is assumed non-null because onCreate
        // always sets it.
        binding.unbind();
    }
}
