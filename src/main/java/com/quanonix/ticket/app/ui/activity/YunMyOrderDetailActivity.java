package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.OrderDetailViewModel;
import com.quanonix.ticket.binding.ActivityMyOrderDetailYunBinding;

/**
 * 订单详情: reads the order from the OrderIntentMapper extras and shows it.
 */
@Route(path = "/yunzhi/orderDetail")
public class YunMyOrderDetailActivity extends TicketActivity<ActivityMyOrderDetailYunBinding> {

    private OrderDetailViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate, so the base class already has it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order_detail_yun);
        super.onCreate(savedInstanceState);

        viewModel = new OrderDetailViewModel(this);
        // The order is loaded in onResume, which the base class forwards to the view model.
        viewModel.readArguments(getIntent());
        // Arguments are read before binding, so the layout's first read sees them; the order
        // itself arrives later, in onResume.
        binding.setViewModel(viewModel);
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
