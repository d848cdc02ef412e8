/*
 * Drives an order detail screen: each resume releases the shared PayManager and refetches the
 * order, using orderId, orderCode and cinemaLinkId taken from the launch intent. The reply is
 * wrapped in an OrderViewModel and spread into observable fields: order and sub-order status,
 * promotion rows, member card, the canPay and canCancel flags and a payment countdown. User
 * actions (cancel, refund, pay, recharge, dialing, showing codes) go through DialogManager dialogs
 * and send orderService requests tagged with hashCode(), then usually reload or leave the page.
 * loadOrderDetail does nothing until readArguments or a pay callback has set orderId, and
 * destroy() cancels the tagged requests and the timer.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.SpannedString;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.MemberCardRechargeArgsMapper;
import com.quanonix.ticket.app.presenter.intent.OrderIntentMapper;
import com.quanonix.ticket.app.presenter.intent.OrderParams2;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OrderStatusVo;
import com.quanonix.ticket.app.presenter.vModel.OrderViewModel;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PromotionVo;
import com.quanonix.ticket.app.ui.binding.SpanHelper;
import com.quanonix.ticket.app.ui.widget.Spanny;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SelectPayToolCallBack;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.requestMo.CancelOrderRequestMo;
import com.quanonix.ticket.biz.requestMo.OrderDetailRequestBuilder;
import com.quanonix.ticket.biz.requestMo.RefundOrderRequestMo;
import com.quanonix.ticket.biz.service.OrderCouponService;
import com.quanonix.ticket.biz.remote.OrderRemoteService;
import com.quanonix.ticket.common.pay.PayManager;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 功能描述 订单详情
 *
 */
public class OrderDetailViewModel extends ActivityViewModel {

    // 页面状态
    public StateViewModel pageStatus = new StateViewModel();

    // 顶栏对象
    public HeaderVo titleBar;

    /*************************************************************
     * 页面逻辑相关属性
     ************************************************************/
    // 退出时是否返回首页
    private boolean returnToHome;

    // 渠道来源
    private String channelCode;

    // 影院ID
    private String cinemaLinkId;

    /**
     * Comes from the intent, then is overwritten by the id in each detail reply and by a non-empty
     * id from the pay dialog callbacks; while it is null or empty, loadOrderDetail returns at
     * once.
     */
    private String orderId;

    /**
     * Holds the intent's orderType value and is sent as the order type in refund, pay-page and
     * recharge requests and as the second argument of the detail request.
     */
    private String orderCode;

    // 退款请求ID
    private String refundRequestId = UUID.randomUUID().toString();

    // Service
    private OrderCouponService orderService;

    /*************************************************************
     * View相关属性
     ************************************************************/
    // 订单Vo
    public ObservableField<OrderViewModel> orderDetail = new ObservableField<>();

    // 会员卡对象
    public ObservableField<MemberCardVo> memberCard = new ObservableField<>(new MemberCardVo(null));

    /**
     * Row layout resource exposed for the promotion list alongside promotionAdapter.
     */
    public int promotionItemLayout = R.layout.listitem_order_detail_promotion;

    // 优惠集合
    public List<PromotionVo> promotions = new ArrayList<>();
    /**
     * The adapter is built over the promotions list itself, and refreshPromotions refills that
     * same list before passing it to replaceAll.
     */
    public ObservableField<AdapterData<PromotionVo>> promotionAdapter = new ObservableField<>(new AdapterData(this
        .promotions, 192));

    // 订单状态Vo(电影票\商品)
    public ObservableField<OrderStatusVo> orderStatus = new ObservableField<>();
    /**
     * Holds the ticket or goods sub-order status; it is only set when the order is neither waiting
     * for payment nor paying, and otherwise keeps whatever the previous load left in it.
     */
    public ObservableField<OrderStatusVo> ticketStatus = new ObservableField<>();

    // 是否在倒计时
    public ObservableBoolean countingDown = new ObservableBoolean(false);
    // 支付倒计时hint
    public ObservableField<CharSequence> countdownHint = new ObservableField<>();
    // 支付倒计时
    private CountDownTimer countDownTimer;

    // 是否能够支付
    public ObservableBoolean canPay = new ObservableBoolean(false);
    // 是否能够取消
    public ObservableBoolean canCancel = new ObservableBoolean(false);
    /*************************************************************
     * 弹出对话框相关属性
     ************************************************************/
    // 锁座超时对话框
    private Dialog lockSeatDialog;
    // 支付对话框
    public Dialog payDialog;
    // 支付弹框P
    private PayToolViewModel payToolPresenter;

    /**
     * Service and pay-tool presenter are created here, before any data exists; the recharge
     * listener reads orderDetail only when clicked, so it always sees the latest loaded order.
     */
    public OrderDetailViewModel(Activity activity) {
        super(activity);
        initTitleBar();
        initOrderService();
        initPayToolList();
    }

    /**
     * 初始化标题栏对象
     */
    public void initTitleBar() {
        this.titleBar = new HeaderVo(
            0,
            TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
            View.GONE,
            null,
            TicketApplication.getStr(R.string.order_detail)
        );
    }

    public void initOrderService() {
        // The service is looked up by the OrderCouponService interface name and the
        // OrderRemoteService class name; every call on it passes hashCode() as a tag, which
        // destroy() uses to cancel outstanding requests.
        orderService = ShawshankServiceManager.getSafeShawshankService(OrderCouponService.class.getName(),
            OrderRemoteService.class.getName());
    }

    public void readArguments(Intent intent){
        // Every screen argument comes from one OrderParams2 extracted from the extras, so gotoPay
        // can send orderId, orderType and applyCardFrom back out under the same builder keys.
        OrderParams2 orderParams = OrderIntentMapper.extractParams(intent.getExtras());
        orderId = orderParams.orderId;
        orderCode = orderParams.orderType;
        // 订单页面的影院ID有可能为空
        if (!StringUtils.isNullOrEmpty(orderParams.cinemaLinkId)) {
            this.cinemaLinkId = orderParams.cinemaLinkId;
        } else {
            // Used only when the intent carries a null or empty cinema id, so the stored cinema
            // from PreferenceAccessor becomes the cinema for detail and cancel requests.
            this.cinemaLinkId = PreferenceAccessor.getCinemaVo().getCinemaLinkId();
        }
        this.channelCode = orderParams.applyCardFrom;
        // When true, exitPage starts the main page with CLEAR_TOP instead of going back; the pay
        // dialog's timeOut also forces it to true.
        this.returnToHome = orderParams.shouldBackToMain;
    }

    public void initPayToolList() {
        payToolPresenter = new PayToolViewModel(activity);
        // Only the second listener is given; its position indexes the current order's payToolVos,
        // and the size check drops out-of-range clicks, e.g. position 2 with two pay tools does
        // nothing.
        payToolPresenter.setClickListeners(
            null, new OnClickListener() {
                @Override
                public void onClick(int position) {
                    if (orderDetail.get() != null &&
                        orderDetail.get().payToolVos != null &&
                        orderDetail.get().payToolVos.size() > position) {

                        rechargeMemberCard(orderDetail.get().payToolVos.get(position));
                    }
                }
            }
        );
    }

    /**
     * 根据订单VO刷新优惠集合项
     */
    private void refreshPromotions(OrderViewModel orderViewModel) {
        // Rebuilds the rows in a fixed order: server promotions first, then an optional ticket
        // total row, then an optional goods total row; two promotions plus a ticket amount and no
        // goods amount give three rows.
        promotions.clear();
        if (!AppHelper.getInstance().isEmpty(orderViewModel.getPromotions())) {
            for (PromotionVo promotion : orderViewModel.getPromotions()) {
                promotions.add(promotion);
            }

        }

        if (orderViewModel.hasTicketAmount()) {
            PromotionVo promotionVo = new PromotionVo(null);
            // The label is the total-price text followed by the after-privilege text in the
            // smaller z8 size; SpannedString copies the builder so the row keeps a fixed,
            // immutable name.
            Spanny sTicketAcrossNames = new Spanny();
            sTicketAcrossNames.append(TicketApplication.getStr(R.string.ticket_total_price));
            sTicketAcrossNames.appendWithSpan(TicketApplication.getStr(R.string.after_privilege),
                SpanHelper.createSizeSpan(R.dimen.z8));
            promotionVo.setPromotionName(new SpannedString(sTicketAcrossNames));
            promotionVo.setDiscountAmount(orderViewModel.getTicketAmountText());
            promotions.add(promotionVo);
        }

        if (orderViewModel.hasGoodsAmount()) {
            PromotionVo promotionVo = new PromotionVo(null);
            Spanny sGoodsAcrossNames = new Spanny();
            sGoodsAcrossNames.append(TicketApplication.getStr(R.string.good_total_price));
            sGoodsAcrossNames.appendWithSpan(TicketApplication.getStr(R.string.after_privilege),
                SpanHelper.createSizeSpan(R.dimen.z8));
            promotionVo.setPromotionName(new SpannedString(sGoodsAcrossNames));
            promotionVo.setDiscountAmount(orderViewModel.getGoodsAmountText());
            promotions.add(promotionVo);
        }

        // replaceAll is skipped when no rows were built, so an order with no promotions and no
        // amounts does not push an empty list to the adapter.
        if (promotions.size() > 0) {
            promotionAdapter.get().replaceAll(promotions);
        }
    }

    @Override
    public void onResume() {
        // Runs before the base onResume, so each return to the screen, including from the pay or
        // recharge pages, releases PayManager and fetches fresh order data.
        refreshOnResume();
        super.onResume();
    }

    /**
     * 刷新页面
     */
    public void refreshOnResume() {
        // 重置支付实例
        PayManager.getInstance().release();
        // 加载数据
        loadOrderDetail();
    }

    /**
     * 加载订单详情
     */
    public void loadOrderDetail() {
        // Without an order id no request is built, so no loading dialog appears and every
        // observable keeps its previous value.
        if (StringUtils.isNullOrEmpty(orderId)) {
            return;
        }
        OrderDetailRequestBuilder orderDetailRequestBuilder = new OrderDetailRequestBuilder(orderId, orderCode, cinemaLinkId);
        // The detail request goes through createOrder with this view model's hashCode() as tag;
        // the listener handles loading, success and failure on its own.
        orderService.createOrder(hashCode(), orderDetailRequestBuilder, new EmptyMtopListener() {
            @Override
            public void onPreExecute() {
                showLoading("");
            }

            @Override
            public void onSuccess(Object o) {
                handleOrderDetail((OrderMo) o);
            }

            @Override
            public void onFail(int errorCode, int errorSubCode, String errorMessage) {
                // showMessage dismisses the loading dialog before toasting, then the page switches
                // to the network-error state with its image.
                showMessage(errorMessage);
                // 显示异常类
                ViewModelBinder.applyViewState(pageStatus,errorMessage, true, true,
                    R.mipmap.net_work_error);
            }

            public void handleOrderDetail(OrderMo orderMo) {
                // Loading is dismissed first so that the empty and filled outcomes both close it.
                DialogManager.getInstance().dismissLoading();

                // A null or empty reply shows the empty-order state and leaves orderDetail and the
                // flags as they were.
                if (!AppHelper.getInstance().isEmpty(orderMo)) {
                    pageStatus.setEmpty(false);

                    OrderViewModel orderViewModel = new OrderViewModel(orderMo);
                    // 赋值
                    orderDetail.set(orderViewModel);

                    if (payToolPresenter != null) {
                        // The pay-tool presenter is given the new order each time, so the pay
                        // dialog lists the pay tools of the latest reply.
                        payToolPresenter.setOrderVo(orderDetail.get());
                    }

                    // The server's id replaces the local one, so later reloads, refunds and the
                    // pay page use the id the server returned.
                    orderId = orderViewModel.getOrderId();
                    // 订单状态
                    OrderStatusVo orderStatusVo = new OrderStatusVo(orderViewModel.getOrderStatus(),
                        OrderStatusVo.OrderType.ORDERDETAIL);
                    orderStatusVo.setPaySuccessDotShow();
                    orderStatus.set(orderStatusVo);
                    // Sub-status choice: a TICKET or TICKET_GOODS order with ticketInfo uses the
                    // ticket status, a GOODS order with goodsOrder uses the goods status, and an
                    // order waiting for payment or paying skips both.
                    if (!orderViewModel.isPayWait() && !orderViewModel.isPaying()) {
                        if (orderViewModel.ticketInfo != null &&
                            ("TICKET".equals(orderViewModel.getOrderType()) ||
                                "TICKET_GOODS".equals(orderViewModel.getOrderType()))) {
                            ticketStatus.set(new OrderStatusVo(orderViewModel.ticketInfo.getOrderStatus(),
                                OrderStatusVo.OrderType.ORDERDETAIL));
                        } else if (orderViewModel.goodsOrder != null &&
                            "GOODS".equals(orderViewModel.getOrderType())) {
                            ticketStatus.set(new OrderStatusVo(orderViewModel.goodsOrder.orderStatus,
                                OrderStatusVo.OrderType.ORDERDETAIL));
                        }
                    }
                    refreshPromotions(orderViewModel);

                    memberCard.set(orderViewModel.memberCard);
                    // Pay is offered only while the order waits for payment, and cancel only while
                    // isRefundable() is true; both are recomputed on every load.
                    canPay.set(orderDetail.get().isPayWait());
                    canCancel.set(orderDetail.get().isRefundable());

                    // 设置倒计时
                    startCountdown();
                } else {
                    // 显示无数据类
                    ViewModelBinder.applyViewState(pageStatus,"", true, true, R.mipmap.empty_order);
                }
            }
        });
    }

    public void confirmCancelOrder() {
        // The left button, labelled with the cancel-order text, sends the request; the right
        // button only closes the dialog.
        if (isActivityActive()) {
            DialogManager.getInstance().showDialogWithBack(this.activity,
                TicketApplication.getStr(R.string.ask_to_cancel_order),
                TicketApplication.getStr(R.string.cancel_order),
                TicketApplication.getStr(R.string.no_cancel),
                new SwitchLayoutCallBack() {
                    @Override
                    public void onClickLeft() {
                        cancelOrder();
                    }

                    @Override
                    public void onClickRight() {
                    }
                }
            ).show();
        }
    }

    /**
     * 取消订单(删除)
     */
    public void cancelOrder() {
        // Cancelling needs a loaded order with both id and type, so a tap before the first
        // successful load does nothing.
        if (AppHelper.getInstance().isEmpty(orderDetail.get()) ||
            AppHelper.getInstance().isEmpty(orderDetail.get().getOrderId()) ||
            AppHelper.getInstance().isEmpty(orderDetail.get().getOrderType())) {
            return;
        }

        CancelOrderRequestMo cancelOrderRequestMo = new CancelOrderRequestMo(orderDetail.get().getOrderId(),
            orderDetail.get().getOrderType(), cinemaLinkId);
        // Sent through exchangeCoupon with a CancelOrderRequestMo built from the loaded order's id
        // and type plus the screen's cinemaLinkId.
        orderService.exchangeCoupon(hashCode(), cancelOrderRequestMo, new EmptyMtopListener() {
            @Override
            public void onSuccess(Object o) {
                handleCancelSuccess((BaseMo) o);
            }

            @Override
            public void onPreExecute() {
                showLoading(TicketApplication.getStr(R.string.cancel_order));
                // The loading dialog is shown before the base listener's own pre-execute step
                // runs.
                super.onPreExecute();
            }

            @Override
            public void onFail(int errorCode, int errorSubCode, String errorMessage) {
                // An empty server message is replaced by the generic cancel-failure text, so the
                // user always sees a toast.
                showMessage(StringUtils.isNullOrEmpty(errorMessage) ? TicketApplication.getStr(R.string.cancel_order_fail_tips) :
                    errorMessage);
                super.onFail(errorCode, errorSubCode, errorMessage);
            }

            public void handleCancelSuccess(BaseMo baseMo) {
                showMessage(TicketApplication.getStr(R.string.order_cancel_success));
                // After a successful cancel the page closes: to the main page when returnToHome is
                // set, otherwise back.
                exitPage();
            }
        });
    }

    public void applyRefund() {
        // Checks the loaded order's own cinemaLinkId, not the field, and also needs orderId and
        // orderCode; if any is missing, no dialog appears.
        if (isActivityActive() &&
            !AppHelper.getInstance().isEmpty(orderDetail.get()) &&
            !AppHelper.getInstance().isEmpty(orderDetail.get().getCinemaLinkId()) &&
            !AppHelper.getInstance().isEmpty(orderId) &&
            !AppHelper.getInstance().isEmpty(orderCode)) {

            Spanny spanny = new Spanny();
            // A two-part message: the title in size z3 and color t1, then the tips in size z5 and
            // color t2.
            spanny.appendWithSpans(TicketApplication.getStr(R.string.apply_refund_title),
                SpanHelper.createSizeSpan(R.dimen.z3), SpanHelper.createColorSpan(R.color.t1));
            spanny.appendWithSpans(TicketApplication.getStr(R.string.apply_refund_tips),
                SpanHelper.createSizeSpan(R.dimen.z5), SpanHelper.createColorSpan(R.color.t2));

            // Left is cancel and does nothing; right is confirm and sends the refund request.
            DialogManager.getInstance().createSpannedSwitchDialog(this.activity, spanny,
                TicketApplication.getStr(R.string.cancel),
                TicketApplication.getStr(R.string.ensure),
                new SwitchLayoutCallBack() {
                    @Override
                    public void onClickLeft() {
                    }

                    @Override
                    public void onClickRight() {
                        // Every refund attempt from this view model instance reuses the one
                        // refundRequestId created at construction, so retries carry the same id.
                        RefundOrderRequestMo refundOrderRequestMo = new RefundOrderRequestMo(
                            orderDetail.get().getCinemaLinkId(), orderCode, orderId,
                            refundRequestId);
                        orderService.useCoupon(hashCode(), refundOrderRequestMo, new EmptyMtopListener() {
                            @Override
                            public void onPreExecute() {
                                showLoading("");
                            }

                            @Override
                            public void onSuccess(Object o) {
                                handleRefundSuccess((BaseMo) o);
                            }

                            @Override
                            public void onFail(int errorCode, int errorSubCode, String errorMessage) {
                                // The loading dialog is closed here because showErrorDialog does
                                // not close it.
                                DialogManager.getInstance().dismissLoading();
                                showErrorDialog(errorMessage);
                            }

                            public void handleRefundSuccess(BaseMo mtopModel) {
                                // The success text uses the same acknowledgement dialog, so
                                // tapping its button reloads the order and shows its new status.
                                showErrorDialog(TicketApplication.getStr(R.string.apply_refund_success));
                            }
                        });
                    }
                }, false
            ).show();
        }
    }

    /**
     * One-button dialog whose left button reloads the order detail; unlike most methods here it
     * does not check whether the activity is active.
     */
    public void showErrorDialog(String message) {
        DialogManager.getInstance().showDialogWithBack(this.activity, message,
            TicketApplication.getStr(R.string.i_know), null, new SwitchLayoutCallBack() {
                @Override
                public void onClickLeft() {
                    loadOrderDetail();
                }

                @Override
                public void onClickRight() {
                }
            }
        ).show();
    }

    @Override
    public void destroy() {
        // Cancels only the requests tagged with this instance's hashCode(), the same tag used by
        // every call in this class.
        if (orderService != null) {
            orderService.cancel(hashCode());
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 释放相应的资源
        PayManager.getInstance().clear();
        // PayManager is cleared here; refreshOnResume only releases it.
        super.destroy();
    }


    public void showPayDialog() {
        // The pay dialog needs a live activity and the presenter created in the constructor.
        if (!isActivityActive()) return;

        if (payToolPresenter == null) return;

        // Closes any earlier pay dialog first, so repeated taps leave at most one open.
        DialogManager.getInstance().dismissDialog(payDialog);
        // Failure adopts a non-empty returned id and reloads the order; success adopts the id and
        // opens the pay page; timeout forces returnToHome and leaves the screen.
        payDialog = DialogManager.getInstance().showSelectPayToolDialog(activity,
            payToolPresenter, DialogManager.DIALOG_HEIGHT, -1,
            (Skin) TicketApplication.getInstance().skin, new SelectPayToolCallBack() {
                @Override
                public void payFail(String orderId) {
                    payDialog.dismiss();
                    if (!StringUtils.isNullOrEmpty(orderId)){
                        OrderDetailViewModel.this.orderId = orderId;
                    }
                    refreshOnResume();
                }

                @Override
                public void paySuccess(String orderId) {
                    payDialog.dismiss();
                    if (!StringUtils.isNullOrEmpty(orderId)){
                        OrderDetailViewModel.this.orderId = orderId;
                    }
                    gotoPay();
                }

                @Override
                public void timeOut() {
                    returnToHome = true;
                    exitPage();
                }
            }
        );

        // The dialog is shown only if DialogManager returned one.
        if (payDialog != null) {
            payDialog.show();
        }
    }

    /**
     * 前往支付
     */
    public void gotoPay() {
        // Passes orderId, channelCode as applyCardFrom and orderCode as orderType, the same values
        // readArguments took from the launch intent.
        if (isActivityActive()) {
            ComponentFactory.payRouter()
                .params(OrderIntentMapper.create()
                    .setOrderId(orderId)
                    .setApplyCardFrom(channelCode)
                    .setOrderType(orderCode)
                )
                .start(this.activity);
        }
    }

    /**
     * 倒计时
     */
    public void startCountdown() {
        // A negative expiry skips the countdown entirely and leaves countingDown unchanged.
        if (orderDetail.get() != null && orderDetail.get().getExpireIn() >= 0) {
            countingDown.set(true);
            // The timer length comes straight from getExpireIn() in milliseconds and ticks once
            // per second. With an expiry of 0 it still starts and finishes at once, which shows
            // the lock-seat timeout dialog. Each call cancels the previous timer before starting
            // a new one, so only one countdown runs at a time.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(orderDetail.get().getExpireIn(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Each tick formats the remaining milliseconds into the timer_hint text.
                    countdownHint.set(StringUtils.formatCountdown(R.string.timer_hint, millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // The timeout dialog is shown before the flag is cleared.
                    showLockSeatTimeout();
                    countingDown.set(false);
                }
            }.start();
        }
    }

    /**
     * 座位锁定超时
     */
    public void showLockSeatTimeout() {
        // Acknowledging the timeout leaves the page through exitPage, so the home or back choice
        // follows returnToHome.
        if (isActivityActive()) {
            lockSeatDialog = DialogManager.getInstance().showDialogWithBack(activity,
                TicketApplication.getStr(R.string.lock_seat_timeout),
                TicketApplication.getStr(R.string.i_know), null,
                new SwitchLayoutCallBack() {
                    @Override
                    public void onClickLeft() {
                        // 超时退出
                        exitPage();
                    }

                    @Override
                    public void onClickRight() {

                    }
                }, false);

            lockSeatDialog.show();
        }
    }

    /**
     * 显示订单通知页面
     */
    public void showOrderNotice() {
        // Shows the codes dialog when either part qualifies; an order with only the ticket part
        // passes its confirmation id and an empty goods code.
        if (isActivityActive() && orderDetail.get() != null &&
            (orderDetail.get().canRefundTicket() || orderDetail.get().canRefundGoods())) {
            String ticketId = orderDetail.get().canRefundTicket() ? orderDetail.get().getConfirmationId() : "";
            String goodsId = orderDetail.get().canRefundGoods() ? orderDetail.get().getPickUpCode() : "";

            DialogManager.getInstance().showGoodsCodeDialog(activity, ticketId, goodsId);
        }
    }

    /**
     * 充值会员卡
     */
    public void rechargeMemberCard(PayToolVo payToolVo) {
        // Recharge runs only when the build flavor enables it and the card's can-charge flag is
        // exactly "Y"; otherwise the tap does nothing.
        if (isActivityActive() && payToolVo != null) {
            if (AppConfig.flavorConfig.openMemberCardRechange() &&
                "Y".equals(payToolVo.getMemberCardVo().getCanChargeFlg())) {
                ComponentFactory.memberCardRouter()
                    .params(MemberCardRechargeArgsMapper.create()
                        .setMemberCard(payToolVo.getMemberCardVo())
                        .setType("recharge")
                        .setOrderType(orderCode)
                    )
                    .start(this.activity);
            }
        }
    }

    /**
     * 跳转我的订单页面
     */
    public void goToOrderList() {
        if (isActivityActive()) {
            // CLEAR_TOP clears the activities above an order list that is already on the back
            // stack.
            ComponentFactory.orderListRouter()
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .start(this.activity);
        }
    }

    /**
     * 拨打影院电话
     */
    public void dialCinemaPhone() {
        if (isActivityActive() && !AppHelper.getInstance().isEmpty(orderDetail.get()) &&
            !AppHelper.getInstance().isEmpty(orderDetail.get().getCinemaPhone())) {
            // ACTION_DIAL only opens the dialer with the number filled in; any exception is caught
            // and ignored, so the tap then does nothing.
            try {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderDetail.get().getCinemaPhone()));
                activity.startActivity(intent);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 拨打客服电话
     */
    public void dialServicePhone() {
        // Same as dialCinemaPhone but uses the order's contact mobile number.
        if (isActivityActive() && !AppHelper.getInstance().isEmpty(orderDetail.get()) &&
            !AppHelper.getInstance().isEmpty(orderDetail.get().getContactMobile())) {
            try {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderDetail.get().getContactMobile()));
                activity.startActivity(intent);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 退出页面
     */
    public void exitPage() {
        // Nothing happens when the activity is no longer active; otherwise returnToHome chooses
        // between starting the main page with CLEAR_TOP and an ordinary back.
        if (isActivityActive()) {
            if (returnToHome) {
                ComponentFactory.mainRouter()
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .start(activity);

            } else {
                clickBack();
            }
        }
    }

    /**
     * 显示Loading
     */
    public void showLoading(String message){
        // The loading dialog is only shown while the activity is active.
        if (isActivityActive()) {
            DialogManager.getInstance().showLoadingDialog(activity, message, false, false);
        }
    }

    /**
     * 显示Message
     */
    public void showMessage(String message){
        // Loading is dismissed even when no toast follows, so callers can use this with an empty
        // message just to end the loading dialog.
        DialogManager.getInstance().dismissLoading();
        if (isActivityActive() && !StringUtils.isNullOrEmpty(message)) {
            AppHelper.getInstance().showToast(activity, message);
        }
    }
}
