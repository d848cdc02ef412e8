/*
 * Loads the user's level orders into a ListView and opens an order's detail page when one is
 * tapped. loadOrders sends a single tagged request; success wraps the result in OrderListViewModel
 * and hands its item list to MyOrdersAdapter, which is created on first use, while failure
 * switches networkErrorState to an error view. skin and ordersListView must be set before the
 * first result arrives, because the adapter is built from them. destroy dismisses dialogs and
 * cancels requests under the same tag.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.widget.ListView;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.OrderCouponIntentMapper;
import com.quanonix.ticket.app.presenter.vModel.OrderListViewModel;
import com.quanonix.ticket.app.presenter.vModel.OrderViewModel;
import com.quanonix.ticket.app.ui.adapter.MyOrdersAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.biz.request.LevelOrdersRequest;
import com.quanonix.ticket.biz.service.OrderCouponService;
import com.quanonix.ticket.biz.remote.OrderRemoteService;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.List;

public class MyOrdersViewModel extends ActivityViewModel {

    /**
     * Null until orders load, and set back to null when the last result had no orders.
     */
    OrderListViewModel ordersViewModel;
    MyOrdersAdapter adapter;
    public ListView ordersListView;

    public Skin skin;
    public StateViewModel networkErrorState = new StateViewModel();
    OrderCouponService orderService = (OrderCouponService) ShawshankServiceManager
            .getSafeShawshankService(OrderCouponService.class.getName(), OrderRemoteService.class.getName());
    public CommonHeaderViewModel titleBar = new CommonHeaderViewModel(0,
            TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
            8, null, TicketApplication.getStr(R.string.my_orders));

    public MyOrdersViewModel(Activity activity) {
        super(activity);
    }

    public void loadOrders() {
        // Tagged with hashCode() so destroy can cancel it through orderService.cancel.
        orderService.getLevelOrders(hashCode(), new LevelOrdersRequest(), new MtopResultListener<OrderListMo>() {

            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoading(activity, "", false);
            }

            @Override
            public void onSuccess(OrderListMo result) {
                showOrders(result);
            }

            @Override
            public void hitCache(boolean hasCache, OrderListMo result) {
                // A cache hit only closes the loading dialog; nothing from the cached result is
                // shown.
                showCachedOrders(hasCache, result);
            }

            @Override
            public void onFail(int code, int requestCode, String message) {
                DialogManager.getInstance().dismissLoading();
                networkErrorState.setEmpty(true);
                // Shows the server message with a retry hint appended and the network-error image.
                ViewModelBinder.applyViewState(networkErrorState, message + ",请刷新重试", true, true, R.mipmap.net_work_error);
            }

            public void showCachedOrders(boolean hasCache, OrderListMo result) {
                DialogManager.getInstance().dismissLoading();
            }

            public void showOrders(OrderListMo result) {
                DialogManager.getInstance().dismissLoading();
                networkErrorState.setEmpty(false);
                // A null result, a null list or an empty list all clear ordersViewModel, so the
                // adapter receives a null list.
                if (result == null || result.orders == null || result.orders.isEmpty()){
                    ordersViewModel = null;
                } else {
                    ordersViewModel = new OrderListViewModel(result);
                }
                updateAdapter();
            }
        });
    }

    void updateAdapter() {
        List<OrderViewModel> orderViewModels = null;
        if (ordersViewModel != null) {
            orderViewModels = ordersViewModel.orderViewModels;
        }
        // The adapter is created and attached once; later loads replace its list, and every path
        // ends with notifyDataSetChanged.
        if (adapter == null) {

            adapter = new MyOrdersAdapter(activity, orderViewModels, skin);
            ordersListView.setAdapter(adapter);
        } else {
            adapter.setListOrders(orderViewModels);
        }

        adapter.notifyDataSetChanged();
    }

    public void onItemClick(int index) {
        // Needs a loaded, non-empty list and an index inside it, because neither ordersViewModel
        // nor the index is checked.
        OrderViewModel vm = ordersViewModel.orderViewModels.get(index);
        ComponentFactory.createCardLevelOrderDetailRouter()
                .params(OrderCouponIntentMapper.create().setOrderId(vm.getOrderId()))
                .start(activity);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Dismisses open dialogs before cancelling the requests tagged with this view model's
        // hashCode.
        DialogManager.getInstance().dismissAll();
        orderService.cancel(hashCode());
    }
}
