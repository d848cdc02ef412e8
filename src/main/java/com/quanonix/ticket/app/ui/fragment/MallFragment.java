/*
 * Shows the goods screen as a data-bound vertical RecyclerView fed by a MallViewModel tied to the
 * host activity. Rows of goods, member cards, a show-more item and a mall header each get a layout
 * through a class-name-to-layout map passed to the binding as its filter map. Pull-to-refresh is
 * enabled only while the list is at its top, and it reloads with true as the second argument. Tab
 * selection updates the cinema label and then reloads with false. The header label animation runs
 * between onResume and onPause.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.MallHeaderVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.ShowMoreVo;
import com.quanonix.ticket.app.presenter.viewmodel.MallViewModel;
import com.quanonix.ticket.app.ui.widget.decoration.ItemSpacingDecoration;
import com.quanonix.ticket.binding.FragmentMallBinding;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品模块fragment
 */
public class MallFragment extends BaseFragment<FragmentMallBinding> implements SwipeRefreshLayout.OnRefreshListener {
	/**
	 * Rebuilt on each onCreateView; later callbacks use it, so they depend on onCreateView having
	 * run.
	 */
	private MallViewModel fMallVM;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		fMallVM = new MallViewModel();
		// The activity is passed in before binding, so the view model has it when the layout first
		// reads from it.
		fMallVM.setActivity(getActivity());
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mall, container, false);


		if (binding != null) {
			// Stores the fm_header view in the inherited layout field.
			layout = binding.getRoot().findViewById(getToolBarId());
		}

		// The label in the refresh header gets a 60 dp animation width, converted to pixels
		// through AppHelper.
		binding.includedMallRefresh.leftLabelView.setTextViewWidthForAnimator(AppHelper.getInstance().dipToPx(60, TicketApplication.getInstance()));


		// Four item classes map to four layouts; an item whose class is absent from this map has
		// no layout entry.
		HashMap<String, Integer> layoutMap = new HashMap<>();
		layoutMap.put(GoodVo.class.getName(), R.layout.recycle_discovery_goods_item);
		layoutMap.put(MemberCardVo.class.getName(), R.layout.recycle_discovery_card_item);
		layoutMap.put(ShowMoreVo.class.getName(), R.layout.recycle_item_show_more);
		layoutMap.put(MallHeaderVo.class.getName(), R.layout.recycle_item_mall_header_new);
		binding.setFilterMap(layoutMap);

		initRecycleView(binding.mallList);

		binding.setViewModel(fMallVM);
		return binding.getRoot();
	}

	private void initRecycleView(final RecyclerView recyclerView) {
		// Spacing comes from the common_layout_height_zero dimension resource.
		final ItemSpacingDecoration itemSpacingDecoration = new ItemSpacingDecoration(getResources().getDimensionPixelSize(R.dimen.common_layout_height_zero));
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
		recyclerView.addItemDecoration(itemSpacingDecoration);
		recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				int paddingTop = 0;
				if (recyclerView != null && recyclerView.getChildCount() != 0) {
					// A first child top below zero means the list has scrolled past its top.
					paddingTop = recyclerView.getChildAt(0).getTop();
				}
				// With no children the value stays 0, so refresh stays enabled; a top of -25
				// disables it until the list returns to the top.
				binding.swipeRefresh.setEnabled(paddingTop >= 0);
			}


			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}
		});

		// The fragment's onRefresh answers the pull gesture.
		binding.swipeRefresh.setOnRefreshListener(this);
	}


	@Override
	public void onRefresh() {
		// The pull gesture passes true as its second argument, unlike tab selection.
		fMallVM.refreshData(false, true);
	}

	public void onTabChoosed() {
		// The label is updated before the reload so the reload runs after it.
		fMallVM.updateCinemaLabel();
		// Both arguments are fixed at false here, so tab selection never passes true, whatever
		// cinema is chosen.
		fMallVM.refreshData(false, false);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
		super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
		// Results are forwarded after the base class handles them.
		fMallVM.onActivityResult(requestCode, resultCode, imageReturnedIntent);

	}


	@Override
	public void onResume() {
		super.onResume();
		// Paired with the cancel in onPause.
		binding.includedMallRefresh.leftLabelView.startAnimator();
	}

	@Override
	public void onPause() {
		super.onPause();
		binding.includedMallRefresh.leftLabelView.cancelAnimator();
	}

	@Override
	public int getToolBarId() {
		// Must name the header view inside fragment_mall.
		return R.id.fm_header;
	}

	@Override
	public boolean shouldSkipPage() {
		return true;
	}
}
