/*
 * Generic list selection screen. It sets listitem_normal as the item layout, builds SelectItemVm
 * from the saved state and the launching Intent, gives it this activity and binds it. getVm
 * returns that same model.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.SelectItemVm;
import com.quanonix.ticket.binding.ActivitySelectItemBinding;

/**
 * 选择条目
 */
public class SelectItemActivity extends TicketActivity<ActivitySelectItemBinding> {

    private SelectItemVm itemVm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_item);

        super.onCreate(savedInstanceState);
        binding.setCount(R.layout.listitem_normal);
        // Created after super.onCreate; savedInstanceState is null on a first launch and holds the
        // saved state after re-creation.
        itemVm = new SelectItemVm(savedInstanceState, getIntent());
        itemVm.setActivity(this);
        binding.setViewModel(itemVm);
    }

    @Override
    public BaseVM getVm() {
        return itemVm;
    }
}
