/*
 * Shows the activity list as a data-bound vertical RecyclerView whose data comes from an
 * ActivityListViewModel. The row layout for each item is chosen by a map from item class name to
 * layout resource, which is handed to the binding. Pull-to-refresh and tab selection both reload
 * through the view model's refreshData; tab selection first updates the current cinema and passes
 * whether it changed. The header label animation runs between onResume and onPause, and activity
 * results are passed on to the view model.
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
import com.quanonix.ticket.app.presenter.vModel.ActivityInfoVo;
import com.quanonix.ticket.app.presenter.vModel.DiscoveryHeaderVo;
import com.quanonix.ticket.app.presenter.vModel.ShowMoreVo;
import com.quanonix.ticket.app.presenter.viewmodel.ActivityListViewModel;
import com.quanonix.ticket.app.ui.widget.decoration.ItemSpacingDecoration;
import com.quanonix.ticket.binding.FragmentDiscoveryNewBinding;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 活动模块fragment
 */
public class DiscoveryNewFragment extends BaseFragment<FragmentDiscoveryNewBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created anew on each onCreateView and bound to the layout as its viewModel; every callback
     * below assumes onCreateView has already run.
     */
    private ActivityListViewModel fDiscoveryNewVM;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created before inflation so the same instance can be set on the binding once the list is
        // configured.
        fDiscoveryNewVM = new ActivityListViewModel(getActivity());

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discovery_new, container, false);

        if (binding != null) {
            // Stores the toolbar view, found by the id from getToolBarId, in the inherited layout
            // field.
            layout = binding.getRoot().findViewById(getToolBarId());
        }
        // Sets the header label's animation width to 60 dp, converted to pixels through AppHelper.
        binding.includeHeader.leftLabelView.setTextViewWidthForAnimator(AppHelper.getInstance().dipToPx(60, TicketApplication.getInstance()));

        // Keys are full class names, so one row type per class: ActivityInfoVo rows, a ShowMoreVo
        // row and a DiscoveryHeaderVo header each get their own layout.
        HashMap<String, Integer> layoutMap = new HashMap<>();
        layoutMap.put(ActivityInfoVo.class.getName(), R.layout.recycle_favourable_activity_item);
        layoutMap.put(ShowMoreVo.class.getName(), R.layout.recycle_item_show_more);
        layoutMap.put(DiscoveryHeaderVo.class.getName(), R.layout.recycle_item_discovery_header);
        binding.setParams(layoutMap);

        // Layout manager, spacing and the refresh gate are set up before the view model is bound.
        initRecycleView(binding.recyclerView);

        binding.setViewModel(fDiscoveryNewVM);
        return binding.getRoot();
    }

    private void initRecycleView(final RecyclerView recyclerView) {
        // Row spacing comes from the common_layout_height_zero dimension resource.
        final ItemSpacingDecoration itemSpacingDecoration = new ItemSpacingDecoration(getResources().getDimensionPixelSize(R.dimen.common_layout_height_zero));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(itemSpacingDecoration);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Starts at 0, so an empty list leaves pull-to-refresh enabled.
                int paddingTop = 0;
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    // The first attached child's top edge shows whether the list is scrolled to
                    // the very top.
                    paddingTop = recyclerView.getChildAt(0).getTop();
                }
                // Refresh is allowed only at the top: a first-child top of 0 enables it, while a
                // top of -40 after scrolling down disables it, so a downward drag mid-list scrolls
                // instead of refreshing.
                binding.refreshLayout.setEnabled(paddingTop >= 0);
            }


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // The fragment itself handles the refresh gesture through onRefresh.
        binding.refreshLayout.setOnRefreshListener(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // Forwarded after the base class handles it, so the view model sees every result the
        // fragment gets.
        fDiscoveryNewVM.onActivityResult(requestCode, resultCode, imageReturnedIntent);
    }

    @Override
    public void onRefresh() {
        // The pull gesture always passes true as the second argument, whereas tab selection passes
        // the cinema-changed flag.
        fDiscoveryNewVM.refreshData(false, true);
    }


    public void onTabChoosed() {
        // Runs first so that isCinemaChanged, read on the next line, is evaluated after the cinema
        // update.
        this.fDiscoveryNewVM.updateCurrentCinema();
        fDiscoveryNewVM.refreshData(false, fDiscoveryNewVM.isCinemaChanged());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the cancel in onPause so the header animation runs only while the page is
        // visible.
        binding.includeHeader.leftLabelView.startAnimator();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.includeHeader.leftLabelView.cancelAnimator();
    }

    @Override
    public int getToolBarId() {
        // Must match the id of the header view in fragment_discovery_new; onCreateView uses it to
        // find the toolbar.
        return R.id.fdn_header;
    }

    @Override
    public boolean shouldSkipPage() {
        return true;
    }
}
