/*
 * Hosts the cinema picker reached by the /yunzhi/selectCinema route and leaves the work to a
 * CinemaMapViewModel. onCreate tells the model whether to start the main screen when going back,
 * gives it the map view once that view has received onCreate, asks it to load cinemas, and binds
 * it with the list item layout. The map view receives the resume, pause, save and destroy events,
 * and destroying also closes the model with cancel.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.MainBackArgsMapper;
import com.quanonix.ticket.app.presenter.viewmodel.CinemaMapViewModel;
import com.quanonix.ticket.binding.SelectCinemaActivityBinding;

@Route(path = "/yunzhi/selectCinema")
public class CommonSelectCinemaActivity extends TicketActivity<SelectCinemaActivityBinding> {

	private CinemaMapViewModel viewModel;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_common_select_cinema);
		super.onCreate(savedInstanceState);
		viewModel = new CinemaMapViewModel(this);
		viewModel.setReturnToMain(MainBackArgsMapper.argsFromIntent(getIntent()).startMainWhenBack);
		binding.mapView.onCreate(savedInstanceState);

		// setMapView comes after mapView.onCreate, so the model receives a map view that has
		// already been created.
		viewModel.setMapView(binding.mapView);
		viewModel.loadCinemas();
		binding.setPosition(R.layout.common_select_cinema_list_item);
		binding.setViewModel(viewModel);
	}

	@Override
	public BaseVM getVm() {
		return viewModel;
	}

	@Override
	public void onResume() {
		super.onResume();
		binding.mapView.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		binding.mapView.onPause();
	}


	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		binding.mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		binding.mapView.onDestroy();
		viewModel.closeWithCancel();
	}
}
