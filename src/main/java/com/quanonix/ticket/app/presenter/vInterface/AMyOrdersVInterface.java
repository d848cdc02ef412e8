/*
 * Declares the view contract of an order list screen on Mosby's MvpView, with loading and empty
 * states, failure messages and navigation to an order's detail or success page.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.OrderViewModel;

import java.util.List;

public interface AMyOrdersVInterface extends MvpView {

	void showLoadingDialog(String orderNum);

	void gotoSuccess(String ticketNo, String orderNo);

	Activity getContext();

	/**
	 *  订单详情页面
	 */
	void gotoOrderDetail(String s, String string, String name);

	void loadingPaidOrders();

	void loadingUnpaidOrders();

	void goBackToMain();

	void loadMyOrdersfail(String errMsg);

	void cancelLoadingDialog();

	void noOrders();

	void showTips(String message);

	/**
	 * Unpaid and paid orders arrive through separate calls, each with its own list of
	 * OrderViewModel.
	 */
	void receiveUnpaidOrders(List<OrderViewModel> unPaid);

	void receivePaidOrders(List<OrderViewModel> paid);
}
