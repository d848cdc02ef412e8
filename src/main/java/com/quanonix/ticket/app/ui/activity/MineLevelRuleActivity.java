/*
 * Shows the membership level rules. onCreate inflates the layout and builds an
 * AccountLevelRuleViewModel. When the launching Intent carries a non-empty growth display name, it
 * passes that name to updateTitles before the view model is bound. Two item layout ids are then
 * handed to the binding through setFooterColor and setHeaderColor.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.LevelInfoParams;
import com.quanonix.ticket.app.presenter.intent.MemberLevelArgs;
import com.quanonix.ticket.app.presenter.viewmodel.AccountLevelRuleViewModel;
import com.quanonix.ticket.binding.MineLevelRuleBinding;
import com.quanonix.ticket.common.util.StringUtils;

public class MineLevelRuleActivity extends TicketActivity<MineLevelRuleBinding> {
    AccountLevelRuleViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_level_rule);

        viewModel = new AccountLevelRuleViewModel(this);
        LevelInfoParams params = MemberLevelArgs.parseIntent(getIntent());
        // A missing params object or an empty name skips updateTitles, so the view model keeps
        // whatever titles it started with.
        if (params != null && !StringUtils.isNullOrEmpty(params.growthDisplayName)) {
            viewModel.updateTitles(params.growthDisplayName);
        }

        binding.setViewModel(viewModel);

        int layoutId = R.layout.item_table_member_rule;
        // These binding variables receive layout resource ids, not color values: the rule item
        // layout for the footer and the right item layout for the header.
        binding.setFooterColor(layoutId);

        layoutId = R.layout.item_table_member_right;
        binding.setHeaderColor(layoutId);

    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }

    @Override
    protected void onDestroy() {

        // This screen unbinds before calling super.onDestroy, so the bindings are released before
        // the base class teardown runs.
        if (binding != null) {
            binding.unbind();
        }

        super.onDestroy();
    }
}
