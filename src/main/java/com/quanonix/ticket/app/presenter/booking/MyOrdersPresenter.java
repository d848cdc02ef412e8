/*
 * Drives the order list screen. It fetches the user's orders through the order service, keeps the
 * result as a list view model, and replays that result to the view when loading is asked for
 * again. attachViewWithArgs must run before setLoading, because it creates the service, the list
 * listener and the pay callback. Picking an order stores it as selectedOrder and starts payment,
 * either through the member card request in showEmpty or through the pay manager directly. The
 * shared payCallback then reads selectedOrder to open the success page or the order detail page.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.vInterface.AMyOrdersVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderListViewModel;
import com.quanonix.ticket.app.presenter.vModel.OrderViewModel;
import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.remote.OrderRemoteService;
import com.quanonix.ticket.biz.service.OrderCouponService;
import com.quanonix.ticket.common.pay.PayCallBackE;
import com.quanonix.ticket.common.pay.PayManager;
import com.quanonix.ticket.common.pay.impl.CARDPay;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;
import com.quanonix.ticket.common.pay.model.PayCardInfo;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.app.presenter.format.MemberCardHelper;

import java.util.List;

public class MyOrdersPresenter extends com.quanonix.ticket.app.presenter.base.MyOrdersPresenter {

    private static final String TAG = "i";


    /**
     * Last successful list result. It is set to null after a failed load, and setLoading uses that
     * null to replay the saved error message instead of a list.
     */
    private OrderListViewModel paidOrders;

    /**
     * Receives every list response. It is created in initCallbacks, so it stays null until
     * attachViewWithArgs has run.
     */
    private EmptyMtopListener<List<OrderMo>> ordersListener;
    private PayCallBackE payCallback;
    private OrderCouponService orderService;
    /**
     * Backs loadOrders for any flag other than 0.
     */
    private OrderListViewModel unpaidOrders;


    /**
     * The order chosen in setOrderList. The pay callbacks and showEmpty read it to build the
     * request and to decide where to navigate.
     */
    private OrderViewModel selectedOrder;
    /**
     * Tag sent with every list request. It equals hashCode(), the value detachView cancels by, so
     * cancelling matches these requests.
     */
    private int requestTag = hashCode();
    private boolean needRefresh = false;

    /**
     * Becomes true once the first list request has gone out. After that, setLoading(true) serves
     * the stored result instead of asking again.
     */
    private boolean initialLoaded = false;
    private String orderIdFilter = "";
    /**
     * Message from the last failed load. setLoading replays it while paidOrders is null.
     */
    private String errorMessage = "";

    @Override
    public void initArguments(Bundle bundle, Intent intent) {


    }


    @Override
    public void attachViewWithArgs(AMyOrdersVInterface vInterface, Bundle savedInstanceState, Intent intent) {
        // Order matters here: orderService and ordersListener must exist before setLoading uses
        // them.
        initOrderService();
        initCallbacks();
        super.attachViewWithArgs(vInterface, savedInstanceState, intent);

    }

    private void initOrderService() {
        orderService = (OrderCouponService) ShawshankServiceManager.getSafeShawshankService(OrderCouponService.class.getName(), OrderRemoteService.class.getName());
    }

    @Override
    public void setHasMore(boolean hasMore) {
        // Writes initialLoaded rather than a separate flag. Passing false makes the next
        // setLoading(true) send a fresh request.
        this.initialLoaded = hasMore;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        this.needRefresh = refreshing;
    }

    private void initCallbacks() {

        ordersListener = new EmptyMtopListener<List<OrderMo>>() {

            @Override
            public void onSuccess(List<OrderMo> orderMos) {
                onOrdersLoaded(orderMos);
            }

            @Override
            public void onFail(int code, int subCode, String resultStr) {
                super.onFail(code, subCode, resultStr);
                // A response can arrive after the view has detached; getView() is not touched in
                // that case.
                if (!isViewAttached()) {
                    return;
                }
                // A null result marks the failure, so a later setLoading(true) shows errorMessage
                // again instead of older orders.
                paidOrders = null;
                errorMessage = resultStr;
                getView().cancelLoadingDialog();
                getView().loadMyOrdersfail(resultStr);
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                if (isViewAttached()) {
                    getView().showLoadingDialog(null);
                }
            }

            // An empty response still stores an empty model. A later setLoading(true) then reports
            // no orders rather than a failure.
            public void onOrdersLoaded(List<OrderMo> orderMos) {
                super.onSuccess(orderMos);
                if (!isViewAttached()) {
                    return;
                }

                if (!AppHelper.getInstance().isEmpty(orderMos)) {
                    paidOrders = new OrderListViewModel();
                    paidOrders.buildOrders(orderMos);

                    // The built view models are checked separately from the raw response, and
                    // noOrders is shown if none came out of buildOrders.
                    if (!AppHelper.getInstance().isEmpty(paidOrders)
                            && !AppHelper.getInstance().isEmpty(paidOrders.orderViewModels)) {
                        getView().receivePaidOrders(paidOrders.orderViewModels);
                    } else {
                        getView().noOrders();
                    }
                } else {
                    paidOrders = new OrderListViewModel();
                    getView().noOrders();
                }

                getView().cancelLoadingDialog();
            }
        };

        payCallback = new PayCallBackE() {

            @Override
            public void onPrepare() {
                if (!isViewAttached()) {
                    return;
                }
                getView().showLoadingDialog(null);
            }

            @Override
            public void onSuccess() {
                if (!isViewAttached()) {
                    return;
                }
                getView().cancelLoadingDialog();
                // The dialog is dismissed first. gotoSuccessPage then does nothing if
                // selectedOrder lacks an id or a type.
                gotoSuccessPage();
            }

            @Override
            public void onFail(int code, int subcode, String msg) {
                if (!isViewAttached()) {
                    return;
                }
                getView().cancelLoadingDialog();
                if (!AppHelper.getInstance().isEmpty(msg)) {
                    getView().showTips(msg);
                }
                // this card pay result code needs no detail page
                if(CARDPay.skipReturnCodeA == subcode) {
                    return;
                }

                // Any other failure sends the user to the detail page of selectedOrder, subject to
                // the same id and type checks.
                gotoSelectedOrderDetail();
            }
        };
    }


    /**
     * Each missing piece (order, id or type) ends the call quietly. The cinema link id is passed
     * on without a check.
     */
    private void gotoSelectedOrderDetail() {
        if (!isViewAttached()) {
            return;
        }

        if (AppHelper.getInstance().isEmpty(selectedOrder)) {
            return;
        }

        if (AppHelper.getInstance().isEmpty(selectedOrder.getOrderId())) {
            return;
        }

        if (AppHelper.getInstance().isEmpty(selectedOrder.getOrderType())) {
            return;
        }

        getView().gotoOrderDetail(selectedOrder.getOrderId(), selectedOrder.getOrderType()
                , selectedOrder.getCinemaLinkId());

    }

    private void gotoSuccessPage() {

        if (!isViewAttached()) {
            return;
        }


        if (AppHelper.getInstance().isEmpty(selectedOrder)) {
            return;
        }
        if (AppHelper.getInstance().isEmpty(selectedOrder.getOrderId())) {
            return;
        }
        if (AppHelper.getInstance().isEmpty(selectedOrder.getOrderType())) {
            return;
        }
        getView().gotoSuccess(selectedOrder.getOrderId(), selectedOrder.getOrderType());
    }



    @Override
    public Bundle buildArguments(Bundle bundle) {
        // No arguments are saved; the bundle comes back as given.
        return bundle;
    }


    @Override
    public void setLoading(boolean parent) {


        // With true, the first call requests the list and later calls replay the stored state.
        // Example: after a failed first load, paidOrders is null, so errorMessage is shown again;
        // after an empty load, noOrders is shown.
        if (parent) {
            if (!this.initialLoaded) {
                this.initialLoaded = true;
                orderService.listOrders(requestTag, true, ordersListener);
            } else {
                if (null == paidOrders) {
                    getView().loadMyOrdersfail(errorMessage);
                } else {

                    if (!AppHelper.getInstance().isEmpty(paidOrders.orderViewModels)) {
                        getView().receivePaidOrders(paidOrders.orderViewModels);
                    } else {
                        getView().noOrders();
                    }
                }

            }
        } else {
            // With false, the list is always fetched again, using the same listener and tag.
            orderService.listOrders(requestTag, true, ordersListener);
        }


    }



    @Override
    public OrderViewModel loadOrders(int flag, int index) {

        OrderViewModel orderViewModel = null;
        // Flag 0 selects the paid list and any other flag selects the other model. An index past
        // the end, or a null list inside the model, yields null; for example, three orders and
        // index 3 give null.
        OrderListViewModel orders = flag == 0 ? paidOrders : unpaidOrders;
        List<OrderViewModel> orderViewModels = orders.orderViewModels;
        if (null != orderViewModels && orderViewModels.size() > index) {
            orderViewModel = orderViewModels.get(index);
        }
        return orderViewModel;
    }


    @Override
    public void loadFirstPage() {
        if (!isViewAttached()) {
            return;
        }
        // Only navigates back to the main screen; no page is requested.
        getView().goBackToMain();
    }


    @Override
    public void setOrderList(OrderViewModel orderViewModel) {

        if (!isViewAttached()) {
            return;
        }
        // Every field the pay paths need is checked first. A missing one ends the call without
        // feedback, and selectedOrder keeps its previous value.
        if (AppHelper.getInstance().isEmpty(orderViewModel)) {
            return;
        }
        if (AppHelper.getInstance().isEmpty(orderViewModel.payInfo)) {
            return;
        }
        if (AppHelper.getInstance().isEmpty(orderViewModel.getOrderId())) {
            return;
        }
        if (AppHelper.getInstance().isEmpty(orderViewModel.getOrderType())) {
            return;
        }

        if (AppHelper.getInstance().isEmpty(orderViewModel.payInfo.getPayMethod())) {
            return;
        }


        // Stored before paying, because payCallback navigates based on selectedOrder.
        selectedOrder = orderViewModel;

        // The method "CARD" needs a card number and goes through showEmpty, which builds the full
        // card request. Any other method goes straight to the pay manager with the order's pay
        // result.
        if ("CARD".equals(orderViewModel.payInfo.getPayMethod())) {
            if (AppHelper.getInstance().isEmpty(orderViewModel.payInfo.getCardNumber())) {
                return;
            }
            showEmpty();
        } else {
            PayManager.getInstance().payByMemberCard(getView().getContext(), orderViewModel.getOrderId(), orderViewModel.payInfo.getPayMethod(),
                    orderViewModel.payInfo.getResult(), null, payCallback);
        }

    }

    @Override
    public void detachView(boolean retain) {

        // Cancels by hashCode(), the same value held in requestTag, so pending list requests stop
        // reporting to this presenter.
        if (null != orderService) {
            orderService.cancel(hashCode());
        }

        PayManager.getInstance().clear();

        super.detachView(retain);
    }



    @Override
    public void showEmpty() {


        // Repeats the checks from setOrderList because this method reads selectedOrder directly.
        if (AppHelper.getInstance().isEmpty(selectedOrder)) {
            return;
        }

        if (AppHelper.getInstance().isEmpty(selectedOrder.payInfo)) {
            return;
        }

        if (AppHelper.getInstance().isEmpty(selectedOrder.getOrderId())) {
            return;
        }
        if (AppHelper.getInstance().isEmpty(selectedOrder.getOrderType())) {
            return;
        }

        if (AppHelper.getInstance().isEmpty(selectedOrder.payInfo.getCardNumber())) {
            return;
        }
        if (AppHelper.getInstance().isEmpty(selectedOrder.payInfo.getPayMethod())) {
            return;
        }

        // The request names the card pay endpoint and carries both the order's cinema link id and
        // the card's cinema link id.
        MemberCardPayRequest request = new MemberCardPayRequest();
        request.API_NAME = ApiEndpoints.getInstance().payOrderWithCard();
        request.cinemaLinkId = selectedOrder.getCinemaLinkId();
        request.cardCinemaLinkId = selectedOrder.payInfo.getCardCinemaLinkId();
        request.cardNumber = selectedOrder.payInfo.getCardNumber();
        request.orderId = selectedOrder.getOrderId();
        request.orderType = selectedOrder.getOrderType();

        PayCardInfo cardInfo = new PayCardInfo();
        cardInfo.needValidCardMobile = selectedOrder.payInfo.getNeedVaildCardMobile();
        // The total text is built from the order total and the point discount, with -1 as the
        // second argument and the card type taken from the pay info.
        String totalPrice = MemberCardHelper.getInstance().formatDiscountText(selectedOrder.getTotalAmount(), -1,
                selectedOrder.payInfo.getPointDiscount(), MemberCardHelper.getInstance().getCardType(selectedOrder.payInfo));
        cardInfo.totalPrice = totalPrice;
        cardInfo.cardMobile = selectedOrder.payInfo.getCardMobile();

        PayManager.getInstance().payByMemberCardWithInfo(getView().getContext(), selectedOrder.getOrderId(),
                selectedOrder.payInfo.getPayMethod(), null, request,
                cardInfo, payCallback);


    }

    @Override
    public void reloadOrders() {
        // Only releases the pay manager; no list request is made here.
        PayManager.getInstance().release();
    }


}
