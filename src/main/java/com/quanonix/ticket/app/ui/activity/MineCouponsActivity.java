/*
 * The user's coupon list, loaded page by page. onCreate sets the item layout, prepares a loading
 * footer and a no-more footer, installs a scroll listener and starts the view model with refresh.
 * Scrolling to the last row calls loadMore once and clears canLoadMore. Only removeLoadingFooter
 * and removeNoMoreFooter set canLoadMore back to true; the add methods leave it unchanged.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.MineCouponsViewModel;
import com.quanonix.ticket.binding.MineCouponsBinding;

/**
 * 用户已有的优惠卷列表Activity
 *
 */

public class MineCouponsActivity extends TicketActivity<MineCouponsBinding> {

    private MineCouponsViewModel viewModel;
    private View loadingFooterView;
    private View noMoreFooterView;

    /**
     * A gate that stops repeated loadMore calls; it is public, so code outside this class can also
     * change it.
     */
    public boolean canLoadMore = true;
    public AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Fires when the last visible position is the final item. With 20 items counting
            // footers, position 19 gives 19 + 1 == 20 and triggers one loadMore call. Later scroll
            // events are ignored until canLoadMore is reset, and the viewModel null check covers
            // scrolls before onCreate builds the model.
            if (binding.couponList.getLastVisiblePosition() + 1 == totalItemCount && viewModel != null && canLoadMore) {
                canLoadMore = false;
                viewModel.loadMore();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_coupons);

        // selectedIndex receives the coupon item layout resource before super.onCreate.
        binding.setSelectedIndex(R.layout.listitem_mine_coupon);
        super.onCreate(savedInstanceState);
        // Both footers are inflated once with a null parent and kept, so the same views can be
        // added and removed across loads.
        loadingFooterView = getLayoutInflater().inflate(R.layout.listview_comment_footer, null);
        noMoreFooterView = getLayoutInflater().inflate(R.layout.item_nothing_more, null);
        // The listener is installed before the view model exists; the null check in onScroll
        // covers that gap.
        binding.couponList.setOnScrollListener(scrollListener);

        viewModel = new MineCouponsViewModel(this, savedInstanceState, getIntent());
        viewModel.refresh();
        binding.setViewModel(viewModel);

    }

    public void removeLoadingFooter(){
        if(binding.couponList == null || loadingFooterView == null){
            return;
        }
        binding.couponList.removeFooterView(loadingFooterView);
        // Reopens loading so the next scroll to the bottom can request more.
        canLoadMore = true;
    }

    public void addLoadingFooter(){
        if(binding.couponList == null || loadingFooterView == null){
            return;
        }
        binding.couponList.addFooterView(loadingFooterView);
    }

    //加载所有数据表示
    public void addNoMoreFooter() {
        if (binding.couponList == null || noMoreFooterView == null) {
            return;
        }
        // Adding this footer leaves canLoadMore as it is.
        binding.couponList.addFooterView(noMoreFooterView);
    }

    public void removeNoMoreFooter() {
        if (binding.couponList == null || noMoreFooterView == null) {
            return;
        }
       binding.couponList.removeFooterView(noMoreFooterView) ;
        canLoadMore = true;
    }



    @Override
    public void reBindSkin() {
        // Passes the skin value from the base class on to the view model after the base rebind.
        super.reBindSkin();
        viewModel.setSkin(skin);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.setCount(210);
    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        // Unbinds before the base destroy, guarded against a null binding.
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroy();
    }
}
