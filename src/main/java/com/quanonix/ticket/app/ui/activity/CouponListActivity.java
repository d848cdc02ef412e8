/*
 * Displays coupons in a list view with pull-to-refresh, driven by a CouponListPresenter that
 * reports back through the view interface. refreshAdapter fills the list, while emptyCoupon and
 * loadCouponFail swap the list for an error panel. Pull-to-refresh calls setLoading(true), and the
 * error panel's retry button calls setLoading(false). Leaving by the back key or the title bar
 * listener calls loadCoupons before finishing. The @BindView fields are filled by ButterKnife
 * after the data-binding layout is set.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.booking.CouponListPresenter;
import com.quanonix.ticket.app.presenter.vInterface.ACouponListVInterface;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.ui.adapter.CouponListAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.binding.ActivityCouponListBinding;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.List;

public class CouponListActivity extends TicketBaseActivity<Skin>
        implements SwipeRefreshLayout.OnRefreshListener, ACouponListVInterface {

    @BindView(R.id.ifr_refresh_layout)
    LinearLayout refreshLayout;

    @BindView(R.id.ifr_error_message)
    TextView errorMessage;

    private CouponListPresenter presenter;
    private CouponListAdapter adapter;
    /**
     * Set to false by the scroll listener once the last row is visible; nothing in this class sets
     * it to true.
     */
    public boolean hasMore;

    private ActivityCouponListBinding listBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks up the @BindView targets in
        // the window's decor view.
        listBinding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_list);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews(savedInstanceState);
        listBinding.setOnClickListener(backClickListener);
        listBinding.mCouponList.setOnScrollListener(scrollListener);
    }

    @Override
    public void reBindSkin() {
        // 绑定换肤模型
        listBinding.setSkin(skin);
    }

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickFailRefresh(){
        // Passes false, the opposite of onRefresh; showLoading opens its dialog only for false.
        presenter.setLoading(false);
    }

    @Override
    public void onBackPressed() {
        if(presenter != null) {
            presenter.loadCoupons();
        }
        finish();
    }

    private void initViews(Bundle savedInstanceState) {
        listBinding.mSwipeRefresh.setOnRefreshListener(this);
        listBinding.mSwipeRefresh.setColorSchemeResources(R.color.skinThemeColor);
        presenter = new CouponListPresenter();
        // Hands the presenter this view plus the saved state and launching Intent; the view
        // callbacks below are invoked from it.
        presenter.attachViewWithArgs(this, savedInstanceState, getIntent());
        listBinding.setTitle(getString(R.string.card_coupon));
    }

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(presenter != null) {
                presenter.loadCoupons();
            }
            finish();
        }
    };

    @Override
    public void showLoading(boolean loading) {
        // A true flag does nothing here, so pull-to-refresh shows only the swipe spinner.
        if (!loading) {
            DialogManager.getInstance().showLoading(this, getString(R.string.get_coupons), false);
        }
    }

    @Override
    public void loadCouponFail(String message) {
        DialogManager.getInstance().dismissLoading();
        listBinding.mSwipeRefresh.setRefreshing(false);
        // The error panel and the list are shown one at a time: here the panel is visible and the
        // list gone, and refreshAdapter reverses this.
        refreshLayout.setVisibility(View.VISIBLE);
        listBinding.mSwipeRefresh.setVisibility(View.GONE);
        errorMessage.setText(message);
        // The message appears both in the panel and as a toast, with get_coupons_fail passed
        // alongside it as a resource.
        AppHelper.getInstance()
                .showToastOrResource(this, message, R.string.get_coupons_fail);
    }

    @Override
    public void refreshAdapter(List<CouponVo> listCouponVo) {
        DialogManager.getInstance().dismissLoading();
        refreshLayout.setVisibility(View.GONE);
        listBinding.mSwipeRefresh.setVisibility(View.VISIBLE);
        listBinding.mSwipeRefresh.setRefreshing(false);
        // The adapter is created on the first result only; later results replace its data and
        // redraw the whole list.
        if (adapter == null) {
            adapter = new CouponListAdapter(this, listCouponVo);
            listBinding.mCouponList.setAdapter(adapter);
        } else {
            adapter.setListCouponVo(listCouponVo);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void emptyCoupon() {
        DialogManager.getInstance().dismissLoading();
        listBinding.mSwipeRefresh.setRefreshing(false);
        listBinding.mSwipeRefresh.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        // Reuses the failure panel with a fixed text and no toast.
        errorMessage.setText(getString(R.string.has_not_coupon));
    }

    @Override
    public void onRefresh() {
        presenter.setLoading(true);
    }

    @Override
    public void onPause() {
        // Stops the spinner and closes any loading dialog so neither is still showing when the
        // screen returns.
        listBinding.mSwipeRefresh.setRefreshing(false);
        DialogManager.getInstance().dismissLoading();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView(false);
        super.onDestroy();
    }

    /**
     * This and the three methods below are left empty; this class shows results only through the
     * coupon-specific callbacks above.
     */
    @Override
    public void loadData(boolean pull) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {

    }

    @Override
    public void showContent() {

    }

    /**
     * listView 滑动到底部时重置 hasMore
     */
    public AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int i) {}

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // 滑动到底部
            if (listBinding.mCouponList.getLastVisiblePosition() + 1 == totalItemCount) {
                if(hasMore){
                    hasMore = false;
                }
            }
        }
    };
}
