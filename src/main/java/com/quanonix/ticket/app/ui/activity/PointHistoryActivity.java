/*
 * Shows a points history list. onCreate makes the window background transparent, assigns the
 * binding before super, binds a new view model, adds a 12 dp spacer header to the list and loads
 * history. onResume reloads history only while an account exists, so on first start loadHistory
 * runs from both onCreate and onResume.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.PointHistoryViewModel;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.binding.ActivityPointHistoryBinding;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.util.AppHelper;

public class PointHistoryActivity extends TicketActivity<ActivityPointHistoryBinding> {

    PointHistoryViewModel viewModel;

    @Override
    public BaseVM getVm() {
        // Returns the same view model through getViewModel.
        return getViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_history);
        super.onCreate(savedInstanceState);
        viewModel = new PointHistoryViewModel(this);
        binding.setViewModel(viewModel);
        addHeaderSpace();
        viewModel.loadHistory();
    }

    private void addHeaderSpace() {
        // The header is inflated with no parent, so its size is set directly as list layout
        // params: full width and 12 dp tall.
        AbsListView.LayoutParams param = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, AppHelper.getInstance().dipToPx(12, this));
        LinearLayout header = (LinearLayout) this.getLayoutInflater().inflate(R.layout.item_space, null);
        header.setLayoutParams(param);
        binding.historyList.addHeaderView(header);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (LoginManager.getInstance().hasAccount()) {
            viewModel.loadHistory();
        }
    }

    public PointHistoryViewModel getViewModel() {
        return viewModel;
    }


    @Override
    protected void onDestroy() {
        // Closes every dialog held by DialogManager after the base class's onDestroy.
        super.onDestroy();
        DialogManager.getInstance().dismissAll();
    }
}
