/*
 * Shows the result of a finished payment. parseIntent takes the order id and type from the intent
 * and the cinema link id from stored preferences, then fetches the order through the order
 * service. The fetched order fills orderVo, the order status and a payment status picked by order
 * type, and it may pop up a gift tip. Until data arrives, the status icon, text and colour show
 * the pay-success defaults. Other methods go to the main page or order detail, show a pick-up code
 * dialog, open the dialer or send a page tracking event.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.OrderIntentMapper;
import com.quanonix.ticket.app.presenter.intent.OrderParams2;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.OrderStatusVo;
import com.quanonix.ticket.app.presenter.vModel.OrderViewModel;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.requestMo.OrderDetailRequestBuilder;
import com.quanonix.ticket.biz.service.OrderCouponService;
import com.quanonix.ticket.biz.remote.OrderRemoteService;
import com.quanonix.ticket.common.analytics.PageTracker;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.factory.ComponentFactory;

public class PaySuccessViewModel extends ActivityViewModel {
    public HeaderVo toolbar;
    private String orderType;
    private String orderId;
    public ObservableField<OrderViewModel> orderVo = new ObservableField();
    public ObservableField<OrderStatusVo> statusVo = new ObservableField();
    public ObservableField<OrderStatusVo> paymentStatusVo = new ObservableField();
    /**
     * These defaults show the pay-success state before the order loads.
     */
    public ObservableInt statusIcon = new ObservableInt(R.drawable.ic_order_status_pay_success);
    public ObservableField<String> statusText = new ObservableField(TicketApplication.getStr(R.string.status_pay_success));
    public ObservableInt statusColor = new ObservableInt(TicketApplication.getRes().getColor(R.color.c7));
    public ObservableBoolean showBottom = new ObservableBoolean(true);
    public ObservableBoolean loading = new ObservableBoolean(false);
    private OrderCouponService orderService;
    /**
     * Stays null when there is no stored cinema or its link id is empty.
     */
    private String cinemaLinkId;
    public String fulfilFlag;
    public String fulfilType;

    public PaySuccessViewModel(Activity activity) {
        super(activity);
        initToolbar();
        initService();
    }

    public void initToolbar() {
        toolbar = new HeaderVo(0, TicketApplication.getStr(R.string.iconf_xiangzuojiantou), 8, null, TicketApplication.getStr(R.string.status_pay_success));
    }

    public void initService() {
        orderService = (OrderCouponService) ShawshankServiceManager.getSafeShawshankService(OrderCouponService.class.getName(), OrderRemoteService.class.getName());
    }

    public void parseIntent(Intent intent) {
        OrderParams2 bundle = OrderIntentMapper.extractParams(intent.getExtras());
        this.orderId = bundle.orderId;
        this.orderType = bundle.orderType;
        CinemaVo cinemaVo = PreferenceAccessor.getCinemaVo();
        if (cinemaVo != null && !StringUtils.isNullOrEmpty(cinemaVo.getCinemaLinkId())) {
            this.cinemaLinkId = cinemaVo.getCinemaLinkId();
        }
        // The fulfil values are kept only for trackPageView.
        this.fulfilFlag = bundle.filfulFlag;
        this.fulfilType = bundle.filfulType;
        // Loading starts here, so parseIntent must be called after construction for anything to
        // show.
        loadOrderStatus();
    }


    public void loadOrderStatus() {
        // Without an order id no request is sent and the screen keeps its defaults.
        if (StringUtils.isNullOrEmpty(orderId)) {
            return;
        }
        loading.set(true);

        OrderDetailRequestBuilder requestBuilder = new OrderDetailRequestBuilder(orderId, orderType, cinemaLinkId);
        // Requests gift matching; showGiftTip later reads isMatchConsumeGift from the result.
        requestBuilder.setNeedMatchConsumeGift(true);
        orderService.createOrder(this.hashCode(), requestBuilder, new EmptyMtopListener<OrderMo>() {
            @Override
            public void onSuccess(OrderMo orderMo) {handleOrderDetail(orderMo);}

            @Override
            public void onPreExecute() {
                showLoading("");
            }

            public void handleOrderDetail(OrderMo result) {
                loading.set(false);
                DialogManager.getInstance().dismissLoading();
                // An empty result only hides loading and leaves the previous values in place.
                if (AppHelper.getInstance().isEmpty(result)) {
                    return;
                }
                OrderViewModel order = new OrderViewModel(result);
                orderVo.set(order);
                statusVo.set(new OrderStatusVo(order.getOrderStatus(), OrderStatusVo.OrderType.BUYPAY));

                // Ticket and ticket-plus-goods orders take their payment status from the ticket
                // info, and goods orders from the goods order; any other type, or missing info,
                // leaves paymentStatusVo unchanged.
                if (order.ticketInfo != null && ("TICKET".equals(order.getOrderType()) || "TICKET_GOODS".equals(order.getOrderType()))) {
                    paymentStatusVo.set(new OrderStatusVo(order.ticketInfo.getOrderStatus(), OrderStatusVo.OrderType.BUYPAY));
                } else if (order.goodsOrder != null && "GOODS".equals(order.getOrderType())) {
                    paymentStatusVo.set(new OrderStatusVo(order.goodsOrder.orderStatus, OrderStatusVo.OrderType.BUYPAY));
                }
                showGiftTip(order);
            }

            @Override
            public void onFail(int errorCode, int errorSubCode, String errorMsg) {
                loading.set(false);
                // showError dismisses the loading dialog and shows the message as a toast when
                // there is one.
                showError(errorMsg);
            }
        });
    }

    public void showRefundTip() {
        // The code dialog opens only when the loaded order can refund tickets or goods, and then
        // shows its confirmation id and pick-up code.
        if (!isActivityActive()
                || orderVo.get() == null
                || !(orderVo.get().canRefundTicket() || orderVo.get().canRefundGoods())) {
            return;
        }

        DialogManager.getInstance().showGoodsCodeDialog(activity, orderVo.get().getConfirmationId(), orderVo.get().getPickUpCode());
    }


    @Override
    public void clickBack() {
        if (!isActivityActive()) {
            return;
        }
        goBack();
    }

    public void goBack() {
        if (!isActivityActive()) {
            return;
        }

        // Starts the main page without flags, unlike the order list's back action.
        ComponentFactory
                .mainPage()
                .start(activity);
    }

    public void openOrderDetail() {
        if (!isActivityActive() || StringUtils.isNullOrEmpty(orderId)) {
            return;
        }
        // Passes the same id, type and link id used for the status request, plus shouldBackToMain.
        ComponentFactory.orderDetail().params(OrderIntentMapper.create()
                .setOrderId(orderId)
                .setOrderType(orderType)
                .setCinemaLinkId(cinemaLinkId)
                .setShouldBackToMain(true))
                .start(activity);
    }

    public void showLoading(String msg) {
        if (!isActivityActive()) {
            return;
        }
        DialogManager.getInstance().showLoadingDialog(activity, msg, false, false);
    }

    public void showError(String msg) {
        DialogManager.getInstance().dismissLoading();
        if (!isActivityActive()) {
            return;
        }
        if (!StringUtils.isNullOrEmpty(msg)) {
            AppHelper.getInstance().showToast(activity, msg);
        }
    }

    public void showGiftTip(OrderViewModel order) {
        if (order.isMatchConsumeGift()) {
            // Falls back to the coupon-point tip when the order has no gift type.
            int tipId = R.string.tips_match_consume_gift_coupon_point; //默认
            if (!StringUtils.isNullOrEmpty(order.getMatchCardActivityGiftType())) {
                // Builds a string resource name from the gift type, e.g. type COUPON looks up
                // tips_match_consume_gift_coupon; Android returns 0 when no such resource exists.
                tipId = TicketApplication.getRes().getIdentifier("tips_match_consume_gift_" + order.getMatchCardActivityGiftType().toLowerCase(), "string", TicketApplication.getInstance().getPackageName());
            }
            DialogManager.getInstance().showMatchConsumeGiftDialog(activity, tipId, null);
        }
    }

    public void dialPhone() {
        if (!isActivityActive() || AppHelper.getInstance().isEmpty(orderVo.get())
                || AppHelper.getInstance().isEmpty(orderVo.get().getContactMobile())) {
            return;
        }
        try {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself; a failure to launch is ignored.
            Intent callIntent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + orderVo.get().getContactMobile()));
            activity.startActivity(callIntent);
        } catch (Exception e) {
        }
    }

    public void trackPageView() {
        // The arguments after the page and action names are key-value pairs, key first.
        PageTracker.getInstance().trackAction("ORDER_COMPLETE_PAGE", "ORDER_COMPLETE_ACTION", "filful_flag", fulfilFlag,
                "filful_type",fulfilType,
                "account_id", LoginManager.getInstance().getAccountId(),
                "channel_code", TicketBaseApplication.getChannelCode());
    }
}
