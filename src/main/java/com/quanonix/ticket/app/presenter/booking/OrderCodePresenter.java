/*
 * Shows the code for one order: attachViewWithArgs reads orderId and orderType from the launching
 * Intent, and refreshCode fetches that order and shows it as an OrderViewModel. When either extra
 * is missing, setCodeRefreshInterval(0) runs at once, and because its switch has only a default
 * branch, any action closes the view. detachView cancels the request using the same hashCode tag
 * that refreshCode sends.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.base.ShowOrderCodePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AShowOrderCodeVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderViewModel;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.requestMo.OrderDetailRequestBuilder;
import com.quanonix.ticket.biz.remote.OrderRemoteService;
import com.quanonix.ticket.biz.service.OrderCouponService;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;

public class OrderCodePresenter extends ShowOrderCodePresenter {
    /**
     * setCodeRefreshInterval does not tell these values apart; each one closes the view.
     */
    public static final int ACTION_SHOW = 1;
    public static final int ACTION_RETRY = 2;

    private static final String TAG = "k";
    private String orderId;
    private OrderCouponService orderService;
    private OrderViewModel orderCodeVo;
    private String orderType;

    public OrderCodePresenter() {
    }


    @Override
    public void attachViewWithArgs(AShowOrderCodeVInterface view, Bundle savedInstanceState, Intent data) {

        super.attachViewWithArgs(view, savedInstanceState, data);
        // data is dereferenced here, so callers must pass a non-null Intent.
        orderId = data.getStringExtra("orderId");
        orderType = data.getStringExtra("orderType");
        initOrderService();
        // A null extra closes the screen at once; an empty but non-null orderId passes this check
        // and is stopped later in refreshCode.
        if(orderId == null || orderType == null ) {
            this.setCodeRefreshInterval(0);
        } else {
            initOrderService();
        }
    }

    private void initOrderService()
    {
        orderService = (OrderCouponService) ShawshankServiceManager.getSafeShawshankService(OrderCouponService.class.getName(), OrderRemoteService.class.getName());
    }
    @Override
    public void initArguments(Bundle savedInstanceState, Intent data) {
    }

    @Override
    public void refreshCode() {
        // With no order id there is nothing to fetch, so no request is sent.
        if(StringUtils.isNullOrEmpty(orderId)) {
            return;
        }


        OrderDetailRequestBuilder request = new OrderDetailRequestBuilder(orderId,orderType);
        // Tagged with hashCode() so that detachView can cancel it.
        this.orderService.createOrder(this.hashCode(), request, new MtopResultListener<OrderMo>() {
            @Override
            public void onPreExecute() {
                isViewAttached();
            }

            @Override
            public void onSuccess(OrderMo orderMo) {
                handleOrderLoaded(orderMo);
            }

            @Override
            public void onFail(int errorCode, int subCode, String errorMsg) {
                isViewAttached();
            }

            // Cached orders are passed to onCacheLoaded, which does nothing, so only a fresh
            // response updates the screen.
            public void hitCache(boolean isDataValid, OrderMo data) {
                onCacheLoaded(isDataValid, data);
            }



            public void onCacheLoaded(boolean isDataValid, OrderMo orderMo) {
            }

            public void handleOrderLoaded(OrderMo orderMo) {
                // The result is shown only when the view is still attached and the order is
                // non-empty; the model is also kept in orderCodeVo.
                if (isViewAttached() && !AppHelper.getInstance().isEmpty(orderMo)) {
                    orderCodeVo = new OrderViewModel(orderMo);
                    getView().showOrderCode(orderCodeVo);
                }
            }

        });

    }



    @Override
    public void setCodeRefreshInterval(int action) {
        switch (action) {
            default:
                this.getView().close();
                break;
        }
    }

    @Override
    public void detachView(boolean isFinshing) {
        // Relies on attachViewWithArgs having created orderService, and cancels the pending
        // request before the base class detaches the view.
        orderService.cancel(hashCode());
        super.detachView(isFinshing);
    }

}
