/*
 * Shows a schedule privilege detail screen whose PrivilegeDetailViewModel is built from this
 * activity, the saved state and the launching intent, then attached to the inflated layout as its
 * detail view model.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.PrivilegeDetailViewModel;
import com.quanonix.ticket.binding.PrivilegeDetailBinding;

public class SchedulePrivilegeDetailActivity extends TicketActivity<PrivilegeDetailBinding> {

    private PrivilegeDetailViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new PrivilegeDetailViewModel(this,savedInstanceState,getIntent());
        binding = DataBindingUtil.setContentView(this,R.layout.activity_schedule_privilege_detail);
        binding.setDetailViewModel(viewModel);
    }
}
