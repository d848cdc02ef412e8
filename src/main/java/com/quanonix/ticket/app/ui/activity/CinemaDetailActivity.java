/*
 * Shows one cinema's details through data binding. onCreate inflates the layout, builds a
 * CinemaDetailViewModel2, takes the selected cinema from the launching intent and hands it, with
 * the hall-type view, to the model before binding it. It also fixes the item layouts for expanded
 * and collapsed lines, lays the recycler out horizontally and tints the intro button. The layout
 * is unbound on destroy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.SelectCinemaIntentMapper;
import com.quanonix.ticket.app.presenter.viewmodel.CinemaDetailViewModel2;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.widget.decoration.ItemSpacingDecoration;
import com.quanonix.ticket.binding.CinemaDetailMvvmBinding;

public class CinemaDetailActivity extends TicketActivity<CinemaDetailMvvmBinding> {

  private CinemaDetailViewModel2 viewModel;
  private CinemaVo cinema;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_cinema_detail_mvvm);
    super.onCreate(savedInstanceState);
    viewModel = new CinemaDetailViewModel2(this);
    // Reads the selectCinema value that SelectCinemaIntentMapper extracts from the launching
    // intent.
    cinema = SelectCinemaIntentMapper.paramsFromIntent(getIntent()).selectCinema;
    viewModel.setCinema(cinema);
    viewModel.setHallTypeView(binding.viewHallType);
    binding.setViewModel(viewModel);
    binding.setExpandedLines(R.layout.listitem_special_offer_mvvm);
    binding.setCollapsedLines(R.layout.item_photo_still_mvvm);

    setupRecyclerView(binding.recyclerView);

    setupButtonColor();
  }

  @Override
  public BaseVM getVm() {
    return viewModel;
  }

  private void setupRecyclerView(RecyclerView recyclerView) {
    // The spacing comes from the common_layout_height_zero dimension resource, converted to whole
    // pixels.
    ItemSpacingDecoration itemSpacingDecoration = new ItemSpacingDecoration(getResources().getDimensionPixelSize(R.dimen.common_layout_height_zero));
    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    recyclerView.addItemDecoration(itemSpacingDecoration);
  }

  private void setupButtonColor() {
    binding.tvIntro.setmButtonTextColor(TicketApplication.getRes().getColor(R.color.c6));
  }

  @Override
  protected void onDestroy() {
    binding.unbind();
    super.onDestroy();
  }
}
