/*
 * Drives the order list screen. It loads the user's orders from the order service, copies them
 * into adapter items, opens order detail when an item is tapped and runs the pay-tool dialog for
 * paying an order. The constructor builds the toolbar, service, adapter and pay helper before the
 * first load, because loadOrders needs the service and handleOrders writes into the adapter. The
 * orders list is what each click handler indexes by position. The order field holds the order
 * chosen in payOrder, which later drives pay-success and recharge navigation. Resuming reloads the
 * list, and destroy cancels requests tagged with this object's hash code.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.SparseArray;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.MemberCardRechargeArgsMapper;
import com.quanonix.ticket.app.presenter.intent.OrderIntentMapper;
import com.quanonix.ticket.app.presenter.vModel.OrderViewModel;
import com.quanonix.ticket.app.presenter.vModel.OrdersItemVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SelectPayToolCallBack;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.service.OrderCouponService;
import com.quanonix.ticket.biz.remote.OrderRemoteService;
import com.quanonix.ticket.common.pay.PayManager;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

public class OrderListViewModel extends ActivityViewModel {

    /**
     * Pay-tool view model handed to the selection dialog; it is created once and reused by every
     * payOrder call.
     */
    private PayToolViewModel payHelper;

    /**
     * Dialog currently shown by payOrder; it is dismissed before a new one replaces it.
     */
    private Dialog dialog;

    private SparseArray<OnClickListener> clickListeners;

    /**
     * Order picked in payOrder and read by the pay-tool listener, onPaySuccess and
     * rechargeMemberCard, so it stays null until a pay dialog has been opened.
     */
    private OrderViewModel order;

    public HeaderVo toolbar;

    public StateViewModel emptyState = new StateViewModel();
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableField<AdapterData<OrdersItemVo>> adapter = new ObservableField();

    /**
     * Item models built from the last successful load; click handlers and payOrder index into this
     * list, not into the adapter items.
     */
    private List<OrdersItemVo> orders = new ArrayList<>();

    private OrderCouponService orderService;


    public OrderListViewModel(Activity activity) {
        super(activity);
        initToolbar();
        initService();
        initAdapter();
        initPayHelper();
        loadOrders();
    }

    public void initToolbar() {
        toolbar = new HeaderVo(0, TicketApplication.getStr(R.string.iconf_xiangzuojiantou), 8, null, TicketApplication.getStr(R.string.my_orders));
    }

    public void initService() {
        // The service and the remote class names both go to the service manager; loadOrders and
        // destroy use the result.
        orderService = (OrderCouponService) ShawshankServiceManager.getSafeShawshankService(OrderCouponService.class.getName(), OrderRemoteService.class.getName());
    }

    public void initAdapter() {
        // Created with a null item list; handleOrders only copies orders in when the adapter has a
        // non-null items list.
        AdapterData<OrdersItemVo> orderData = new AdapterData<>(null, 194, 200);
        orderData.setClickListeners(createClickListeners());
        adapter.set(orderData);
    }

    private SparseArray<OnClickListener> createClickListeners() {
        SparseArray<OnClickListener> clickListeners = new SparseArray<>();
        OnClickListener clickDetail = new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Ignores taps on a position beyond the current orders, e.g. position 3 after a
                // reload left 3 orders, and taps after the activity has ended.
                if (orders.size() <= position || !isActivityActive()) {
                    return;
                }
                ComponentFactory
                        .orderDetail()
                        .params(OrderIntentMapper
                                .create()
                                .setOrderId(orders.get(position).getOrderId())
                                .setOrderType(orders.get(position).getOrderType())
                                .setCinemaLinkId(orders.get(position).getCinemaLinkId()))
                        .start(activity);
            }
        };

        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(int position) {
                if (orders.size() <= position || !isActivityActive()) {
                    return;
                }

                ComponentFactory
                        .orderDetail()
                        .params(OrderIntentMapper
                                .create()
                                .setOrderId(orders.get(position).getOrderId())
                                .setOrderType(orders.get(position).getOrderType())
                                .setCinemaLinkId(orders.get(position).getCinemaLinkId())
                        )
                        .start(activity);
            }
        };
        // Both listeners open the same order detail screen with the tapped order's id, type and
        // cinema link id; they are registered under two different keys.
        clickListeners.append(48, clickDetail);
        clickListeners.append(119, click);
        return clickListeners;

    }

    public void initPayHelper() {
        // The helper and its listener are created only once, so repeated calls keep the same
        // instance.
        if (payHelper == null) {
            payHelper = new PayToolViewModel(activity);
            payHelper.setClickListeners(null, new OnClickListener() {
                @Override
                public void onClick(int position) {
                    // Ignores taps made before an order is chosen or beyond its pay tools;
                    // otherwise the tapped pay tool goes to rechargeMemberCard.
                    if (order == null
                            || order.payToolVos == null
                            || order.payToolVos.size() <= position) {
                        return;
                    }
                    rechargeMemberCard(order.payToolVos.get(position));
                }
            });
        }
    }


    public void refresh() {
        // Sets the flag before loading; hideLoading clears it on both success and failure.
        loading.set(true);
        loadOrders();
    }

    public void loadOrders() {
        // Tagging the request with hashCode lets destroy cancel it with the same value.
        orderService.listOrders(this.hashCode(), true, new EmptyMtopListener<List<OrderMo>>() {
            @Override
            public void onSuccess(List<OrderMo> orderMos) {
                handleOrders(orderMos);
            }

            @Override
            public void onPreExecute() {
                // An empty message shows a plain loading dialog.
                showLoading("");
            }

            public void handleOrders(List<OrderMo> orderMos) {
                super.onSuccess(orderMos);
                // An empty message means no toast on success.
                hideLoading("");
                // An empty result switches on the empty view and clears the previous orders and
                // adapter items.
                if (orderMos == null || orderMos.size() <= 0) {
                    orders.clear();
                    if (adapter.get().items != null) {
                        adapter.get().items.clear();
                    }
                    ViewModelBinder.applyViewState(emptyState, TicketApplication.getStr(R.string.no_orders), false, true, R.mipmap.empty_order);
                } else {
                    // Rebuilds the order items from scratch so a reload never keeps old orders,
                    // then replaces the adapter items with the same list.
                    emptyState.setEmpty(false);
                    orders.clear();
                    for (OrderMo mo : orderMos) {
                        orders.add(new OrdersItemVo(mo));
                    }


                    if (adapter.get().items != null) {
                        adapter.get().items.clear();
                        adapter.get().items.addAll(orders);
                    }
                }
            }

            @Override
            public void onFail(int errorCode, int extraCode, String extraInfo) {
                super.onFail(errorCode, extraCode, extraInfo);
                // The error text is shown as a toast and also in the error empty state, together
                // with the network error image.
                hideLoading(extraInfo);
                ViewModelBinder.applyViewState(emptyState, extraInfo, true, true, R.mipmap.net_work_error);
            }
        });
    }

    public void payOrder(int position) {
        if (!isActivityActive()) {
            return;
        }
        // Closes any earlier pay dialog first so two never stack.
        DialogManager.getInstance().dismissDialog(dialog);
        // Snapshot of the tapped order; the pay helper and the callbacks below read it.
        order = orders.get(position).toOrderInfoVo();
        if (payHelper != null) {
            payHelper.setOrderVo(order);
        }

        dialog = DialogManager.getInstance().showSelectPayToolDialog(activity, payHelper, DialogManager.DIALOG_HEIGHT, -1, (Skin) TicketApplication.getInstance().skin, new SelectPayToolCallBack() {
            @Override
            public void timeOut() {
                // Timeout and failure both reload the list so order statuses are fetched again.
                refresh();
            }

            @Override
            public void payFail(String msg) {
                refresh();
            }

            @Override
            public void paySuccess(String orderId) {
                // Closes the pay dialog before moving to the success screen with the paid order
                // id.
                dialog.dismiss();
                onPaySuccess(orderId);
            }

        });

        if (dialog != null)
            dialog.show();
    }

    public void onPaySuccess(String orderId) {
        // Needs the order chosen in payOrder for its type.
        if (!isActivityActive() || order == null) {
            return;
        }
        ComponentFactory
                .paySuccess().params(OrderIntentMapper.create()
                .setOrderId(orderId)
                .setOrderType(order.getOrderType()))
                .start(activity);
    }

    public void rechargeMemberCard(PayToolVo payToolVo) {
        // Navigates only when the activity is live, the tool is non-null, the flavor enables card
        // recharge and the card is flagged "Y" for charging.
        if (!isActivityActive()
                || payToolVo == null
                || !AppConfig.flavorConfig.openMemberCardRechange()
                || !"Y".equals(payToolVo.getMemberCardVo().getCanChargeFlg())) {
            return;
        }

        ComponentFactory.memberCardRecharge()
                .params(
                        MemberCardRechargeArgsMapper.create()
                                .setMemberCard(payToolVo.getMemberCardVo())
                                .setType("recharge")
                                .setOrderType(order.getOrderType())
                ).start(activity);
    }


    public void showLoading(String msg) {
        if (!isActivityActive()) {
            return;
        }
        DialogManager.getInstance().showLoadingDialog(activity, msg, false, false);
    }

    public void hideLoading(String msg) {
        // The flag and dialog are reset even if the activity is gone, so the loading state never
        // stays on; the toast needs a live activity and a non-empty message.
        loading.set(false);
        DialogManager.getInstance().dismissLoading();
        if (!isActivityActive()) {
            return;
        }

        if (!StringUtils.isNullOrEmpty(msg)) {
            AppHelper.getInstance().showToast(activity, msg);
        }
    }

    @Override
    public void clickBack() {
        if (!isActivityActive()) {
            return;
        }

        // CLEAR_TOP brings back an existing main page and closes the screens above it instead of
        // stacking a new one.
        ComponentFactory
                .mainPage()
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .start(activity);
    }

    @Override
    public void onResume() {
        // Reloads on every resume so orders paid or changed on other screens show their new state.
        refresh();
        super.onResume();
    }


    @Override
    public void destroy() {
        // Cancels pending requests tagged with this object's hash code, matching loadOrders, then
        // clears the pay manager before the base teardown.
        if (orderService!=null) {
            orderService.cancel(hashCode());
        }

        PayManager.getInstance().clear();
        super.destroy();
    }
}
