/*
 * Shows the outcome of a level purchase. Payment parameters are read from the launching intent and
 * given to the view model, together with a table of status messages keyed by status code, before
 * the layout is inflated. showPaySuccessInfo then fills the message, subtitle, action and title
 * text from those parameters. Both the hardware back key and the title bar's back click finish
 * with RESULT_OK.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.ProductPaymentIntentMapper;
import com.quanonix.ticket.app.presenter.intent.ProductPaymentParams;
import com.quanonix.ticket.app.presenter.viewmodel.BuyLevelPaySuccessViewModel;
import com.quanonix.ticket.binding.BuyLevelPaySuccessBinding;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.StringUtils;

public class BuyLevelPaySuccessActivity extends TicketActivity<BuyLevelPaySuccessBinding> {

	BuyLevelPaySuccessViewModel viewModel;
	ProductPaymentParams paySuccessArgs;
	Button statusButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		paySuccessArgs = ProductPaymentIntentMapper.extractParamsFromIntent(getIntent());
		viewModel = new BuyLevelPaySuccessViewModel(paySuccessArgs,buildStatusMessages());
		binding = DataBindingUtil.setContentView(this,
				R.layout.activity_buy_level_pay_success);
		super.onCreate(savedInstanceState);
		showPaySuccessInfo();
		binding.setViewModel(viewModel);
	}

	public void showPaySuccessInfo(){
		// Message and subtitle are set before the try, so they still show if the later fields
		// fail.
		binding.setMessage(getString(R.string.status_pay_success));
		binding.subtitleView.setText(paySuccessArgs.productName);
		try {

			if(!StringUtils.isNullOrEmpty(paySuccessArgs.validDate)) {
				// The valid-date number is followed by the day-unit label, for example "30" plus
				// that label.
				binding.actionView.setText(paySuccessArgs.validDate +  TicketBaseApplication.getStr(R.string.day));
			}

			if(!StringUtils.isNullOrEmpty(paySuccessArgs.paymentAmount)) {
				// paymentAmount must be an integer string; a value such as "12.5" makes parseInt
				// throw, the catch below swallows it, and the title keeps its layout text.
				binding.titleView.setText(TicketApplication.getStr(R.string.money) + StringUtils.formatMoney(Integer.parseInt(paySuccessArgs.paymentAmount)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public View.OnClickListener getClickBack() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Returning RESULT_OK lets the caller react to a finished purchase when this
				// screen is left from the title bar.
				setResult(RESULT_OK);
				finish();
			}
		};
	}

	@Override
	public void onBackPressed() {
		// The back key ends the screen the same way as the title-bar click, with RESULT_OK.
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public BaseVM getVm() {
		return viewModel;
	}

	// keys are the status codes the view model looks its messages up by
	public SparseArray<String> buildStatusMessages() {
		SparseArray<String> msgMap = new SparseArray<>();
		msgMap.append(129, TicketApplication.getStr(R.string.confirm_order_loading));
		msgMap.append(130,
				TicketApplication.getStr(R.string.get_buy_level_order_detail_fail));
		// Code 133 reuses the loading text of code 129.
		msgMap.append(133, TicketApplication.getStr(R.string.confirm_order_loading));
		msgMap.append(134,
				TicketApplication.getStr(R.string.refresh_account_extand_fail));
		// Key 131 is lower than 134, which was appended just before, so SparseArray.append falls
		// back to a sorted insert; lookups by key work the same.
		msgMap.append(131,
				TicketApplication.getStr(R.string.retry));
		msgMap.append(132, TicketApplication.getStr(R.string.cancel));
		msgMap.append(135, TicketApplication.getStr(R.string.iconf_wancheng));
		msgMap.append(136, TicketApplication.getStr(R.string.iconf_shibai));
		msgMap.append(137, TicketApplication.getStr(R.string.buy_level_pay_success));
		msgMap.append(138, TicketApplication.getStr(R.string.buy_level_success));
		msgMap.append(139, TicketApplication.getStr(R.string.buy_level_fail));

		return msgMap;
	}


}
