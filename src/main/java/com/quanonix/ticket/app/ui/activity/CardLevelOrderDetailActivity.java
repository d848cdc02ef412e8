/*
 * Shows the detail of a card-level order. The order id is taken from the launching intent's coupon
 * parameters and given to the view model, along with the countdown view, before the base class's
 * onCreate runs. The view model and title are then set on the binding, which is unbound on
 * destroy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.OrderCouponIntentMapper;
import com.quanonix.ticket.app.presenter.intent.OrderCouponParams;
import com.quanonix.ticket.app.presenter.viewmodel.CardLevelOrderViewModel;
import com.quanonix.ticket.binding.ActivityCardLevelOrderDetailBinding;

public class CardLevelOrderDetailActivity extends TicketActivity<ActivityCardLevelOrderDetailBinding> {
		CardLevelOrderViewModel viewModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
			viewModel = new CardLevelOrderViewModel(this);
			binding = DataBindingUtil.setContentView(this,
				R.layout.activity_card_level_order_detail);
			OrderCouponParams orderParams =OrderCouponIntentMapper.extractParamsFromIntent(getIntent());
			    String orderNo =orderParams.orderId;
		viewModel.initOrder(orderNo);
		// The countdown view exists only after setContentView, so this call must follow it.
		viewModel.setTimerView(binding.countdownView);
		super.onCreate(savedInstanceState);

		binding.setViewModel(viewModel);
		initTitle();
	}
	
	public void initTitle(){
		binding.setTitle(getString(R.string.order_detail));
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
