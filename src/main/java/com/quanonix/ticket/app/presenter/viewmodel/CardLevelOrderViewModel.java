/*
 * Loads one member-card level order, exposes it to data binding, and drives payment, cancellation
 * and an expiry countdown from it. initOrder stores the id and requests the detail; the result
 * becomes orderDetail and sets isWaitingLevel and isPayVisible, starting a countdown on timerView
 * when the status is WAIT_LEVEL. pay and cancelOrder read orderDetail, so they need a loaded
 * detail first. The detail fetch and the cancel request are tagged with this object's hashCode,
 * and destroy cancels by that same tag.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.intent.ProductPaymentIntentMapper;
import com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.biz.requestMo.CancelOrderRequestMo;
import com.quanonix.ticket.biz.service.OrderCouponService;
import com.quanonix.ticket.biz.remote.OrderRemoteService;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.Logger;
import com.quanonix.ticket.common.pay.PayCallBackE;
import com.quanonix.ticket.common.pay.PayManager;
import com.quanonix.ticket.common.pay.impl.CARDPay;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.widget.TimerTextView;
import com.quanonix.ticket.factory.ComponentFactory;

/**
 * 会员等级订单页
 */
public class CardLevelOrderViewModel extends ActivityViewModel {
    private static final String TAG = "ak";
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 时间计时器
     */
    private TimerTextView timerView;

    /**
     * 是否处于等待等级处理中
     */
    public ObservableBoolean isWaitingLevel = new ObservableBoolean(false);
    /**
     * 是否显示支付
     */
    public ObservableBoolean isPayVisible = new ObservableBoolean(false);
    /**
     * Holds the wrapped detail from the last successful fetch and stays null until then; pay, its
     * success callback and cancelOrder dereference it without a null check.
     */
    public ObservableField<CardLevelOrderDetailVo> orderDetail = new ObservableField<>();

    public CardLevelOrderViewModel(Activity activity) {
        super(activity);
    }

    /**
     * 订单服务
     */
    private OrderCouponService orderService = (OrderCouponService) ShawshankServiceManager
            .getSafeShawshankService(OrderCouponService.class.getName(), OrderRemoteService.class.getName());

    /**
     * 设置计时器视图
     *
     * @param view 计时器view
     */
    public void setTimerView(TimerTextView view) {
        // Must be called before a WAIT_LEVEL detail arrives, because startCountdown uses timerView
        // without a null check.
        this.timerView = view;
    }

    /**
     * 初始化订单
     *
     * @param orderId
     */
    public void initOrder(String orderId) {
        // The id is kept for pay, which sends it through String.valueOf, so a null id would be
        // sent as the text "null".
        this.orderId = orderId;
        fetchOrderDetail();
    }

    /**
     * 获取订单详情
     */
    private void fetchOrderDetail() {
        // The request is tagged with hashCode() so destroy can cancel it through
        // orderService.cancel with the same tag; the loading dialog shown in onPreExecute is
        // closed in both onOrderDetailLoaded and onFail.
        orderService.getCardLevelOrderDetail(hashCode(), orderId, new EmptyMtopListener<CardLevelOrderDetailMo>() {

            @Override
            public void onPreExecute() {
                if (activity != null) {
                    DialogManager.getInstance()
                            .showLoading(activity, TicketBaseApplication.getStr(R.string.confirm_order_loading), false);
                }
            }

            @Override
            public void onSuccess(CardLevelOrderDetailMo result) {
                onOrderDetailLoaded(result);
            }

            public void onOrderDetailLoaded(CardLevelOrderDetailMo mo) {
                CardLevelOrderDetailVo orderVo = new CardLevelOrderDetailVo(mo);
                orderDetail.set(orderVo);
                // Only WAIT_LEVEL shows the pay button and starts the countdown; any other status,
                // null included, hides both, because the literal-first equals returns false for
                // null.
                if ("WAIT_LEVEL".equals(orderVo.getOrderStatus())) {
                    isWaitingLevel.set(true);
                    isPayVisible.set(true);
                    // getExpireIn is handed to the timer unchanged as the countdown length.
                    startCountdown(orderVo.getExpireIn());
                } else {
                    isPayVisible.set(false);
                    isWaitingLevel.set(false);
                }
                DialogManager.getInstance().dismissLoading();
            }

            @Override
            public void onFail(int statusCode, int resultCode, String bizMessage) {
                // A failed fetch only logs and closes the loading dialog, so orderDetail and both
                // flags keep their previous values.
                Logger.debug(TAG, "getLevelGoods-->onFail:" + "bizMessage=" + bizMessage);
                DialogManager.getInstance().dismissLoading();
            }
        });
    }

    /**
     * 支付
     */
    public void pay() {
        // Needs orderDetail loaded, because the pay method is read from its getPayInfo(); the
        // order id goes out as a string and the two null arguments are passed through as given.
        PayManager.getInstance().payByMemberCard(activity, String.valueOf(orderId), orderDetail.get().getPayInfo().payMethod, null, null,
                new PayCallBackE() {
                    @Override
                    public void onPrepare() {
                        if (activity != null) {
                            DialogManager.getInstance()
                                    .showLoading(activity, TicketBaseApplication.getStr(R.string.confirm_order_loading), false);
                        }
                    }

                    // Opens the payment-result screen with the level name, expiry date and price
                    // read from the current orderDetail, then closes the loading dialog.
                    @Override
                    public void onSuccess() {
                        //购买成功
                        ComponentFactory.paySuccess()
                                .params(ProductPaymentIntentMapper.create()
                                        .setProductName(orderDetail.get().getLevelName())
                                        .setValidDate(orderDetail.get().getExpireDate())
                                        .setPaymentAmount(orderDetail.get().getPrice()))
                                .start(activity);
                        DialogManager.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFail(int statusCode, int resultCode, String bizMessage) {
                        // The dialog is closed first, and bizMessage is shown as a toast only when
                        // AppHelper reports it non-empty.
                        DialogManager.getInstance().dismissLoading();
                        if (!AppHelper.getInstance().isEmpty(bizMessage)) {
                            AppHelper.getInstance().showToast(activity, bizMessage);
                        }

                        if (CARDPay.skipReturnCodeA == resultCode) {
                            return;
                        }

                    }

                });
    }


    /**
     * 启动计时器.
     *
     * @param countdown
     */
    public void startCountdown(long countdown) {
        // The timer is stopped before the hint, the timeout listener and the duration are applied
        // again, since this runs on every WAIT_LEVEL detail load.
        timerView.stopTimer();
        timerView.setTimerHint(R.string.count_down_time_tips);
        timerView.setOnTimeoutListener(new TimerTextView.OnTimeoutListener() {
            @Override
            public void onTimeout() {
                timerView.setText(TicketBaseApplication.getStr(R.string.lock_order_timeout));
                // Expiry clears isWaitingLevel but leaves isPayVisible as it was.
                isWaitingLevel.set(false);
            }
        });
        timerView.startTimer(countdown);
    }

    public void cancelOrder() {
        // The request takes the order id and type from the loaded detail, not from the orderId
        // field, so orderDetail must already be set.
        final CancelOrderRequestMo request = new CancelOrderRequestMo(orderDetail.get().getOrderId(),
                orderDetail.get().getOrderType());
        // Sent through exchangeCoupon with the same hashCode tag as the detail fetch, so destroy
        // cancels it too.
        orderService.exchangeCoupon(hashCode(), request, new MtopResultListener<BaseMo>() {

            @Override
            public void onPreExecute() {
                if (activity != null) {
                    DialogManager.getInstance()
                            .showLoading(activity, TicketBaseApplication.getStr(R.string.confirm_order_loading), false);
                }
            }

            @Override
            public void onSuccess(BaseMo baseMo) {
                onCancelSuccess(baseMo);
            }

            @Override
            public void hitCache(boolean hasCache, BaseMo baseMo) {
                handleCache(hasCache, baseMo);
            }

            @Override
            public void onFail(int statusCode, int resultCode, String bizMessage) {
                DialogManager.getInstance().dismissLoading();

            }

            public void handleCache(boolean hasCache, BaseMo baseMo) {
            }

            public void onCancelSuccess(BaseMo baseMo) {
                // On success clickBack leaves the page, then the loading dialog opened in
                // onPreExecute is closed.
                clickBack();
                DialogManager.getInstance().dismissLoading();
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancels the requests registered under this view model's hashCode tag after the base
        // class has been destroyed.
        orderService.cancel(hashCode());
    }
}
