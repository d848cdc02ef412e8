/*
 * Drives the detail screen for one order, whose id and type arrive as intent extras.
 * attachViewWithArgs reads those extras and creates the order service. It sets up the pay and
 * cancel callbacks only when both extras are present, and otherwise leaves through hideProgress.
 * refreshOrder fetches the order into orderVo, which the later actions read: paying, cancelling,
 * refunding, and showing the codes, the goods or the cinema phone. Payment results come back
 * through payCallback, which either opens the success page or reloads the order. detachView
 * cancels every request tagged with this presenter's hash code.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.base.MyOrderDetailPresenter;
import com.quanonix.ticket.app.presenter.vInterface.AMyOrderDetailVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderViewModel;
import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.remote.OrderRemoteService;
import com.quanonix.ticket.biz.requestMo.CancelOrderRequestMo;
import com.quanonix.ticket.biz.requestMo.OrderDetailRequestBuilder;
import com.quanonix.ticket.biz.requestMo.RefundOrderRequestMo;
import com.quanonix.ticket.biz.service.OrderCouponService;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.Logger;
import com.quanonix.ticket.common.pay.PayCallBackE;
import com.quanonix.ticket.common.pay.PayManager;
import com.quanonix.ticket.common.pay.impl.CARDPay;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;
import com.quanonix.ticket.common.pay.model.PayCardInfo;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.app.presenter.format.MemberCardHelper;

public class OrderDetailPresenter extends MyOrderDetailPresenter {


    private static final String TAG = "h";
    private OrderCouponService orderService;

    /**
     * The latest order loaded by refreshOrder. It is null until a load succeeds, and each action
     * that reads it returns quietly while it is empty.
     */
    private OrderViewModel orderVo;


    private PayCallBackE payCallback;
    private MtopResultListener<BaseMo> cancelOrderListener;
    /**
     * Taken from the intent extras. refreshOrder and the refund request use it, and buildArguments
     * writes it back.
     */
    private String orderId;

    private String orderType;
    /**
     * Chooses where hideProgress navigates: the main screen when true, otherwise a plain back.
     */
    private boolean shouldBackToMain = false;



    @Override
    public void attachViewWithArgs(AMyOrderDetailVInterface vInterface, Bundle savedInstanceState, Intent intent) {
        // The base attach runs first; everything below relies on getView() and isViewAttached().
        super.attachViewWithArgs(vInterface,savedInstanceState,intent);
        // Without an intent there is no order to show, so the screen is left at once.
        if (intent == null) {
            hideProgress();
            return;
        }
        this.orderId = intent.getStringExtra("orderId");

        this.orderType = intent.getStringExtra("orderType");

        Logger.debug(TAG, "inputOrderId="+this.orderId+",inputOrderType="+this.orderType);

        this.shouldBackToMain = intent.getBooleanExtra("should_back_to_main", false);

        // Created before the id and type check, so orderService is set even on the early exit
        // below.
        initOrderService();

        // Example: an intent with orderId but no orderType leaves the screen, and payCallback and
        // cancelOrderListener stay null.
        if((null == orderId) || (null == orderType)) {
            hideProgress();
            return;
        }

        createCallbacks();

        getView().updateTitle(orderType);

    }

    private void initOrderService() {
        orderService = (OrderCouponService) ShawshankServiceManager.getSafeShawshankService(OrderCouponService.class.getName(), OrderRemoteService.class.getName());
    }

    private void gotoPaySuccess() {
        if (!isViewAttached()) {
            return;
        }
        if (AppHelper.getInstance().isEmpty(orderVo)) {
            return;
        }

        if (AppHelper.getInstance().isEmpty(orderVo.getOrderId())) {
            return;
        }
        if (AppHelper.getInstance().isEmpty(orderVo.getOrderType())) {
            return;
        }


        Bundle bundle = new Bundle();
        bundle.putSerializable("orderId", orderVo.getOrderId());
        bundle.putSerializable("orderType", orderVo.getOrderType());
        // skipClassName carries this presenter's class name to the success page alongside the
        // order id and type.
        bundle.putSerializable("skipClassName", OrderDetailPresenter.class.getName());
        getView().gotoSuccess(bundle);
    }

    private void createCallbacks() {

        payCallback = new PayCallBackE() {
            @Override
            public void onPrepare() {
                if (!isViewAttached()) {
                    return;
                }
                getView().showLoadingView();
            }

            @Override
            public void onSuccess() {
                if (!isViewAttached()) {
                    return;
                }
                getView().cancelLoadingView();
                gotoPaySuccess();
            }

            @Override
            public void onFail(int code, int subcode, String msg) {
                if (!isViewAttached()) {
                    return;
                }
                getView().cancelLoadingView();
                if (!AppHelper.getInstance().isEmpty(msg)) {
                    getView().showTips(msg);
                }
                // this card pay result code needs no order refresh
                if(CARDPay.skipReturnCodeA == subcode) {
                    return;
                }

                // Other failures reload the order from the service.
                refreshOrder();

            }
        };


        // Reports the result of the cancel request sent by showError. Each step updates the view
        // only while it is attached, then defers to the base empty listener.
        cancelOrderListener = new EmptyMtopListener<BaseMo>() {
            @Override
            public void onPreExecute() {
                if (isViewAttached()) {
                    getView().showCancelOrderLoading();
                }
                super.onPreExecute();
            }

            @Override
            public void onSuccess(BaseMo apiMo) {
                if (isViewAttached()) {
                    getView().cancelOrderSuccess();
                }
                super.onSuccess(apiMo);
            }

            @Override
            public void onFail(int errorCode, int errorSubCode, String resultString) {
                if (isViewAttached()) {
                    getView().cancelOrderFail(resultString);
                }
                super.onFail(errorCode, errorSubCode, resultString);
            }
        };
    }



    @Override
    public Bundle buildArguments(Bundle bundle) {
        // Saves the extras under the same keys that attachViewWithArgs reads, so the screen can be
        // rebuilt for the same order.
        bundle.putString("orderId", orderId);

        bundle.putString("orderType", orderType);

        bundle.putBoolean("should_back_to_main", shouldBackToMain);
        return bundle;
    }

    @Override
    public void onBackPressed() {

        // Needs the loaded order's cinema link id plus the intent's id and type; any missing one
        // ends the call.
        if (AppHelper.getInstance().isEmpty(orderVo)) {
            return;
        }

        if (AppHelper.getInstance().isEmpty(orderVo.getCinemaLinkId())) {
            return;
        }

        if (AppHelper.getInstance().isEmpty(orderId)) {
            return;
        }

        if (AppHelper.getInstance().isEmpty(orderType)) {
            return;
        }

        // The refund request pairs the loaded order's cinema link id with the intent's type and
        // id. It is sent through useCoupon with a listener created for this call.
        RefundOrderRequestMo requestMo = new RefundOrderRequestMo(orderVo.getCinemaLinkId(),
                orderType, orderId);
        orderService.useCoupon(hashCode(), requestMo, new MtopResultListener<BaseMo>() {
            @Override
            public void onPreExecute() {
                if (!isViewAttached()) {
                    return;
                }
                getView().showLoadingView();
            }

            @Override
            public void onSuccess(BaseMo baseMo) {
                onRefundSuccess(baseMo);
            }

            @Override
            public void onFail(int errorCode, int errorSubCode, String errorMsg) {
                if (!isViewAttached()) {
                    return;
                }
                getView().cancelLoadingView();
                // The server message is shown when present; otherwise the refund_failed_msg string
                // resource is used.
                if (!AppHelper.getInstance().isEmpty(errorMsg)) {
                    getView().showTips(errorMsg);
                } else {
                    getView().showTips(TicketBaseApplication.getInstance().
                            getResources().getString(R.string.refund_failed_msg));
                }
            }

            // Cache hits go to an empty handler, so a cached response changes nothing on screen.
            @Override
            public void hitCache(boolean b, BaseMo baseMo) {
                onCacheHit(b, baseMo);
            }

            void onCacheHit(boolean isExpect, BaseMo orderMo) {

            }

            // On success the refund message is shown and the order is fetched again, which brings
            // up its own loading view.
            void onRefundSuccess(BaseMo mo) {
                if (!isViewAttached()) {
                    return;
                }
                getView().cancelLoadingView();
                getView().showTips(TicketBaseApplication.getInstance().getResources().getString(R.string.refund_ticket_success));
                refreshOrder();
            }
        });
    }

    @Override
    public void refreshOrder() {
        String mId = orderId;
        // Without an id there is nothing to fetch. orderType is not checked here.
        if (StringUtils.isNullOrEmpty(mId)) {
            return;
        }
        OrderDetailRequestBuilder orderDetailRequestBuilder = new OrderDetailRequestBuilder(orderId, orderType);
        // The detail fetch goes through createOrder with a detail request builder, tagged with
        // hashCode() so detachView can cancel it.
        orderService.createOrder(hashCode(), orderDetailRequestBuilder, new MtopResultListener<OrderMo>() {
            @Override
            public void onPreExecute() {
                if (!isViewAttached()) {
                    return;
                }
                getView().showLoadingView();
            }

            @Override
            public void onSuccess(OrderMo orderMo) {
                onOrderLoaded(orderMo);
            }

            @Override
            public void onFail(int errorCode, int errorSubCode, String errorMsg) {
                if (!isViewAttached()) {
                    return;
                }
                // The error view is shown even when errorMsg is empty.
                getView().showErrorView(errorMsg);
                getView().cancelLoadingView();
            }

            @Override
            public void hitCache(boolean b, OrderMo orderMo) {
                onCacheHit(b, orderMo);
            }

            void onCacheHit(boolean isExpect, OrderMo orderMo) {

            }

            void onOrderLoaded(OrderMo orderMo) {
                if (!isViewAttached()) {
                    return;
                }
                if (!AppHelper.getInstance().isEmpty(orderMo)) {
                    // A fresh view model replaces orderVo on each successful load. An empty
                    // response shows the error view with an empty message and keeps the old
                    // orderVo.
                    orderVo = new OrderViewModel(orderMo);
                    getView().updateOrderDetail(orderVo);
                }else{
                    getView().showErrorView("");
                }
                getView().cancelLoadingView();
            }
        });

    }

    @Override
    public void hideProgress() {
        if (!isViewAttached()) {
            return;
        }
        if (shouldBackToMain) {
            getView().goBackToMain();
        } else {
            getView().justBack();
        }
    }

    @Override
    public void reloadOrder() {
        if (!isViewAttached()) {
            return;
        }

        if (AppHelper.getInstance().isEmpty(orderVo)) {
            return;
        }
        // Shows the loaded order's confirmation id and pick-up code.
        getView().showCodesDetail(orderVo.getConfirmationId(), orderVo.getPickUpCode());
    }

    @Override
    public void loadOrder() {
        if (!isViewAttached()) {
            return;
        }
        if (AppHelper.getInstance().isEmpty(orderVo)) {
            return;
        }

        getView().gotoGoodsListView(orderVo.getGoodsList());
    }


    @Override
    public void refundOrder() {
        if (!isViewAttached()) {
            return;
        }
        if (AppHelper.getInstance().isEmpty(orderVo)) {
            return;
        }
        if (AppHelper.getInstance().isEmpty(orderVo.getCinemaPhone())) {
            return;
        }
        // Nothing happens when the order has no cinema phone.
        getView().callCinemaPhone(orderVo.getCinemaPhone());
    }


    @Override
    public void payOrder() {
        if (!isViewAttached()) {
            return;
        }
        if (AppHelper.getInstance().isEmpty(orderVo)) {
            return;
        }
        if (AppHelper.getInstance().isEmpty(orderVo.payInfo)) {
            return;
        }
        if (AppHelper.getInstance().isEmpty(orderVo.getOrderId())) {
            return;
        }
        if (AppHelper.getInstance().isEmpty(orderVo.getOrderType())) {
            return;
        }

        if (AppHelper.getInstance().isEmpty(orderVo.payInfo.getPayMethod())) {
            return;
        }

        // The method "CARD" with a card number goes through showQrCode's full card request. Any
        // other method goes straight to the pay manager with the order's pay result.
        if ("CARD".equals(orderVo.payInfo.getPayMethod())) {
            if (AppHelper.getInstance().isEmpty(orderVo.payInfo.getCardNumber())) {
                return;
            }
            showQrCode();
        } else {
            PayManager.getInstance().payByMemberCard(getView().getContext(), orderVo.getOrderId(), orderVo.payInfo.getPayMethod(),
                    orderVo.payInfo.getResult(), null, payCallback);
        }

    }

    @Override
    public void showError() {
        if (!isViewAttached()) {
            return;
        }
        if (AppHelper.getInstance().isEmpty(orderVo)) {
            return;
        }
        if (AppHelper.getInstance().isEmpty(orderVo.getOrderId())) {
            return;
        }
        if (AppHelper.getInstance().isEmpty(orderVo.getOrderType())) {
            return;
        }
        // The cancel request carries the loaded order's id and type and is sent through
        // exchangeCoupon; cancelOrderListener reports the outcome.
        CancelOrderRequestMo mo = new CancelOrderRequestMo(orderVo.getOrderId(), orderVo.getOrderType());
        orderService.exchangeCoupon(hashCode(), mo, cancelOrderListener);
    }

    @Override
    public void isCancellable() {
        // Releases the pay manager before fetching the order again.
        PayManager.getInstance().release();
        refreshOrder();
    }




    @Override
    public void showQrCode() {
        // Rechecks every field because this method reads orderVo directly rather than relying on
        // payOrder's checks.
        if (AppHelper.getInstance().isEmpty(orderVo)) {
            return;
        }

        if (AppHelper.getInstance().isEmpty(orderVo.payInfo)) {
            return;
        }

        if (AppHelper.getInstance().isEmpty(orderVo.getOrderId())) {
            return;
        }
        if (AppHelper.getInstance().isEmpty(orderVo.getOrderType())) {
            return;
        }

        if (AppHelper.getInstance().isEmpty(orderVo.payInfo.getCardNumber())) {
            return;
        }
        if (AppHelper.getInstance().isEmpty(orderVo.payInfo.getPayMethod())) {
            return;
        }


        MemberCardPayRequest request = new MemberCardPayRequest();
        // The request names the card pay endpoint and carries both the order's cinema link id and
        // the card's cinema link id.
        request.API_NAME = ApiEndpoints.getInstance().payOrderWithCard();
        request.cinemaLinkId = orderVo.getCinemaLinkId();
        request.cardCinemaLinkId = orderVo.payInfo.getCardCinemaLinkId();
        request.cardNumber = orderVo.payInfo.getCardNumber();
        request.orderId = orderVo.getOrderId();
        request.orderType = orderVo.getOrderType();

        PayCardInfo cardInfo = new PayCardInfo();
        cardInfo.needValidCardMobile = orderVo.payInfo.getNeedVaildCardMobile();
        // The total text is built from the order total and the point discount, with -1 as the
        // second argument and the card type taken from the pay info.
        String totalPrice = MemberCardHelper.getInstance().formatDiscountText(orderVo.getTotalAmount(), -1,
                orderVo.payInfo.getPointDiscount(), MemberCardHelper.getInstance().getCardType(orderVo.payInfo));
        cardInfo.totalPrice = totalPrice;
        cardInfo.cardMobile = orderVo.payInfo.getCardMobile();

        PayManager.getInstance().payByMemberCardWithInfo(getView().getContext(), orderVo.getOrderId(), orderVo.payInfo.getPayMethod(),
                null, request, cardInfo, payCallback);

    }






    @Override
    public void cancelOrder() {
        // Only forwards to the view; no request is sent.
        getView().countDownFinish();
    }


    @Override
    public void detachView(boolean retain) {
        // Cancels every request sent with hashCode() (detail, refund and cancel), then clears the
        // pay manager.
        if (null != orderService) {
            orderService.cancel(hashCode());
        }

        PayManager.getInstance().clear();

        super.detachView(retain);
    }

    /**
     * The extras are read in attachViewWithArgs instead, so this does nothing.
     */
    @Override
    public void initArguments(Bundle bundle, Intent intent) {
    }

}
