/*
 * Shows the order list screen: onCreate binds the layout to an OrderListViewModel, then listeners
 * tie the list's scroll position to whether the swipe-refresh control is enabled, and a swipe asks
 * the model to refresh. Back presses notify the model before the normal back handling, and the
 * binding is released on destroy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;
import android.widget.AbsListView;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.OrderListViewModel;
import com.quanonix.ticket.binding.ActivityMyOrdersYunBinding;

public class YunMyOrdersActivity extends TicketActivity<ActivityMyOrdersYunBinding> {

    OrderListViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Binding and viewModel are assigned before super.onCreate, so getVm() already returns the
        // model while the base onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_orders_yun);
        viewModel  = new OrderListViewModel(this);
        binding.setViewModel(viewModel);
        // Passes the list row layout id through the binding's pageIndex variable.
        binding.setPageIndex(R.layout.listitem_my_orders);
        super.onCreate(savedInstanceState);

        initListeners();
    }

    public void initListeners(){
        binding.orderList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {}

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Pull-to-refresh is only allowed while the first row is fully at the top
                int topRowVerticalPosition =
                        (view == null || view.getChildCount() == 0) ?
                                0 : view.getChildAt(0).getTop();
                // Example: a first visible child whose top is at -12 disables refresh; a null or
                // empty list counts as 0 and keeps it enabled.
                binding.refreshLayout.setEnabled(topRowVerticalPosition >= 0);
            }
        });

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A completed swipe hands the reload to the view model.
                viewModel.refresh();
            }
        });
    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }

    @Override
    public void onBackPressed() {
        // viewModel is only assigned in onCreate, hence the null check before forwarding the back
        // click.
        if(viewModel != null){
            viewModel.clickBack();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy detaches the layout from the view model.
        if(binding != null){
            binding.unbind();
        }
        super.onDestroy();
    }
}
