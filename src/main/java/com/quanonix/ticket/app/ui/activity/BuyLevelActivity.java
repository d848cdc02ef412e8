/*
 * Shows the level-purchase screen. The view model is created and starts loading before the layout
 * is inflated, then is attached to the grid, list and binding. Skin changes and activity results
 * are passed on to the view model, and the binding is released on destroy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.SelectLevelViewModel;
import com.quanonix.ticket.binding.ActivityBuyLevelBinding;

public class BuyLevelActivity extends TicketActivity<ActivityBuyLevelBinding>{
	
	SelectLevelViewModel viewModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        viewModel = new SelectLevelViewModel(this);
		viewModel.loadData();
		binding = DataBindingUtil.setContentView(this,
				R.layout.activity_buy_level);
		super.onCreate(savedInstanceState);
		initTitle();
		// These calls need the inflated binding, so they must stay after setContentView.
		viewModel.bindGridView(binding.levelGrid);
		viewModel.bindListView(binding.levelList);
		binding.setViewModel(viewModel);
	}

	@Override
	public void reBindSkin() {
		super.reBindSkin();
		// The skin comes from the base class's reBindSkin, so it is read only after super has run.
		viewModel.setSkin(skin);
	}

	public void initTitle(){
		binding.setTitle(getString(R.string.buy_level));
	}

	@Override
	public BaseVM getVm() {
		return viewModel;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		viewModel.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		binding.unbind();

	}
}
