/*
 * Shows a cinema picker for card login on the shared option-list layout. Unlike the other screens
 * here, super.onCreate runs before the layout and view model are created. The flag value from the
 * intent is passed to the view model as the selected cinema name.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.SelectItemArgsMapper;
import com.quanonix.ticket.app.presenter.viewmodel.CinemaSelectViewModel;
import com.quanonix.ticket.binding.ActivitySelectOptionMvvmBinding;

public class CardLoginSelectCinemaActivity extends TicketActivity<ActivitySelectOptionMvvmBinding> {

	private CinemaSelectViewModel viewModel;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this,
						R.layout.activity_select_option_mvvm);
		viewModel = new CinemaSelectViewModel(this);
		viewModel.setHeaderTitle(R.string.select_cinema);
		String selectedCinemaName = SelectItemArgsMapper.argsFromIntent(getIntent()).flag;

		viewModel.setSelectedCinemaName(selectedCinemaName);
		// The index given to the binding is the row layout resource for the list, here the plain
		// list item.
		binding.setIndex(R.layout.listitem_normal);
		this.binding.setViewModel(viewModel);
	}
	
	@Override
	public BaseVM getVm() {
		return viewModel;
	}

}
