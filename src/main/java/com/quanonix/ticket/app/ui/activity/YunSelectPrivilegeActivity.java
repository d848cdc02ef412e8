/*
 * Shows a vertical list of privileges backed by a PrivilegeViewModel: onCreate binds the layout to
 * the model, then sets up the RecyclerView's layout manager and spacing decoration. getVm() reads
 * the same field as getViewModel().
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.PrivilegeViewModel;
import com.quanonix.ticket.app.ui.widget.decoration.ItemSpacingDecoration;
import com.quanonix.ticket.binding.ActivityYunSelectPrivilegeBinding;

public class YunSelectPrivilegeActivity extends TicketActivity<ActivityYunSelectPrivilegeBinding> {

    PrivilegeViewModel viewModel;

    @Override
    public BaseVM getVm() {
        return getViewModel();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before the binding and view model exist, so getVm() returns null for
        // the whole base call.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yun_select_privilege);
        viewModel = new PrivilegeViewModel(this);
        binding.setViewModel(viewModel);
        initRecyclerView();
    }

    void initRecyclerView(){
        // Vertical orientation with reverse layout off, so items are stacked from the top.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ItemSpacingDecoration itemSpacingDecoration = new ItemSpacingDecoration(0);
        // addItemDecoration appends, so calling initRecyclerView twice would stack a second
        // decoration.
        binding.recyclerView.addItemDecoration(itemSpacingDecoration);
    }


    public PrivilegeViewModel getViewModel() {
        return viewModel;
    }

}
