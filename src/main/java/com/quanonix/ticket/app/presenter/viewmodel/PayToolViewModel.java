/*
 * Drives a pay-method selection screen. setOrderVo passes the order's pay tools, expiry and
 * formatted total to showPayData, which builds the list adapter, picks a default tool, renders the
 * amount and starts the expiry countdown. Item taps reach selectPayTool through the listeners
 * stored by setClickListeners. That method moves the selected flag and renews requestId when the
 * choice changes. onClickPay either hands off to a PayToolAndFavCallBack or calls submitPayOrder,
 * which sends source and target payment JSON and, for a card tool, a member-card request.
 * orderCallback then reports through SelectPayToolCallBack and closes the dialog given to
 * setPayDialog.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.util.SparseArray;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.MemberCardHelper;
import com.quanonix.ticket.app.presenter.vModel.OrderViewModel;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.ui.binding.SpanHelper;
import com.quanonix.ticket.app.ui.widget.Spanny;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.PayToolAndFavCallBack;
import com.quanonix.ticket.app.ui.widget.dialog.SelectPayToolCallBack;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OrderPaymentMo;
import com.quanonix.ticket.biz.model.OrderResultMo;
import com.quanonix.ticket.biz.request.PayOrderRequest;
import com.quanonix.ticket.biz.requestMo.PayOrderParams;
import com.quanonix.ticket.biz.requestMo.payment.GoodsPaymentBuilder;
import com.quanonix.ticket.biz.service.OrderCouponService;
import com.quanonix.ticket.biz.remote.OrderRemoteService;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;
import com.quanonix.ticket.common.shawshank.TypedMtopListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.GsonUtils;
import com.quanonix.ticket.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PayToolViewModel extends ActivityViewModel {

    private OrderCouponService orderService;

    public HeaderVo titleModel;
    public OrderViewModel orderVo;

    /**
     * Set true when startCountDown starts a timer; set false when it skips the timer or when the
     * timer finishes.
     */
    public ObservableBoolean countingDown = new ObservableBoolean(false);


    /**
     * Refreshed once per second from onTick, using the remaining milliseconds formatted through
     * R.string.timer_hint.
     */
    public ObservableField<CharSequence> timerHint = new ObservableField<>();

    /**
     * Holds the amount as a spannable from setPayAmount: the first character is kept plain and the
     * rest is enlarged.
     */
    public ObservableField<CharSequence> amountDisplay = new ObservableField<>();
    public ObservableField<String> ensureText = new ObservableField<>();

    /**
     * Replaced by showPayData and updatePayTools; selectPayTool indexes into it with the adapter
     * position it is given.
     */
    public List<PayToolVo> payTools = new ArrayList<>();
    /**
     * Changed only for positions inside payTools, so an out-of-range position leaves the previous
     * reference in place.
     */
    public PayToolVo selectedPayTool;

    public ObservableField<AdapterData<PayToolVo>> adapterField = new ObservableField<>();

    /**
     * Keyed by data-binding variable id and given to the adapter in createPayToolAdapter;
     * setClickListeners pushes it again if the adapter already exists.
     */
    private SparseArray<OnClickListener> clickListeners = new SparseArray<>(2);
    private AdapterData<PayToolVo> payToolAdapter;

    private Dialog timeOutDialog;
    private CountDownTimer countDownTimer;


    private SelectPayToolCallBack payToolCallBack;

    private PayToolAndFavCallBack payToolAndFavCallBack;

    private Dialog payDialog;


    /**
     * Sent as outId with each pay request and renewed only when the selected tool changes, so
     * repeated submits with the same tool reuse one id.
     */
    private String requestId = UUID.randomUUID().toString();

    //付款
    private TypedMtopListener<OrderResultMo, List<MemberCardMo>> orderCallback =
            new TypedMtopListener<OrderResultMo, List<MemberCardMo>>() {

                // Shows a non-cancelable loading dialog for the whole request; both onSuccess and
                // onFailWithData dismiss it first.
                @Override
                public void onPreExecute() {
                    DialogManager.getInstance()
                            .showLoadingDialog(activity, TicketBaseApplication.getStr(R.string.pay_handing), false, false);
                }

                @Override
                public void onSuccess(OrderResultMo orderResultMo) {
                    super.onSuccess(orderResultMo);

                    DialogManager.getInstance()
                            .dismissLoading();

                    // When orderSuccessNotPayYet is set, only the loading dialog goes away: no
                    // callback fires and the pay dialog stays open. The pay dialog is also left
                    // open when no payToolCallBack is registered.
                    if (!orderResultMo.orderSuccessNotPayYet) {
                        if (payToolCallBack != null) {
                            payToolCallBack.paySuccess(orderResultMo.orderId);
                            dismissPayDialog();
                        }

                    }
                }

                @Override
                public void onFailWithData(int errorCode, int errorSubCode, String errMsg, List<MemberCardMo> data) {

                    DialogManager.getInstance()
                            .dismissLoading();

                    // For error code -200, errMsg is split on '|': the part after it is shown and
                    // the part before it goes to payFail. Example: "E01|balance low" shows
                    // "balance low" and reports "E01", while a message without '|' shows a dialog
                    // with null text and reports the whole message.
                    if (errorCode == -200) {
                        String[] errMessSpit = errMsg.split("\\|");

                        if (errMessSpit.length > 1) {
                            showErrorDialog(errMessSpit[1]);
                        } else {
                            showErrorDialog(null);
                        }

                        if (errMessSpit.length > 0) {
                            onPayFail(errMessSpit[0]);
                        }
                    } else {
                        // Any other error only shows its message; payFail is not called and the
                        // pay dialog stays open.
                        showErrorDialog(errMsg);
                    }
                }

                // Returns early once the activity is no longer active, so a late response does not
                // try to show a dialog on a finished screen.
                void showErrorDialog(String errMsg) {
                    if (!isActivityActive()) {
                        return;
                    }
                    DialogManager.getInstance()
                            .showDialogWithBack(activity, errMsg, null, TicketBaseApplication.getStr(R.string.i_known), null, true)
                            .show();
                }

                // Closes the pay dialog even when no callback is registered to hear the failure
                // code.
                void onPayFail(String errCode) {
                    if (payToolCallBack != null) {
                        payToolCallBack.payFail(errCode);
                    }
                    dismissPayDialog();

                }
            };

    public PayToolViewModel(Activity activity) {
        super(activity);
        initTitle();
        initServices();
    }

    public void initTitle() {
        titleModel = new HeaderVo(0,
                TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                8,
                null,
                TicketApplication.getStr(R.string.select_pay_tool));
    }

    /**
     * orderService is used only by submitPayOrder.
     */
    public void initServices() {
        orderService = (OrderCouponService) ShawshankServiceManager.getSafeShawshankService(OrderCouponService.class.getName(), OrderRemoteService.class.getName());

    }


    /**
     * A null order is ignored, which leaves the earlier order and display untouched. The amount
     * passed on is the order total formatted by MemberCardHelper, and setPayAmount later splits
     * off its first character.
     */
    public void setOrderVo(OrderViewModel orderVo) {
        if (orderVo == null) {
            return;
        }
        this.orderVo = orderVo;

        showPayData(this.orderVo.payToolVos, orderVo.getExpireIn(),
                orderVo.getOrderType(),
                MemberCardHelper.getInstance().formatDiscountText(orderVo.getTotalAmount(),
                        0, null, 403));
    }

    /**
     * Runs the steps in a fixed sequence: adapter, default selection, amount text, then countdown.
     * A non-positive expireIn or a GOODS order gets no timer.
     */
    public void showPayData(List<PayToolVo> payToolVos, long expireIn, String orderType, String payAmount) {

        this.payTools = payToolVos;


        createPayToolAdapter();

        selectDefaultPayTool();

        setPayAmount(payAmount);

        startCountDown(expireIn, orderType);

    }


    public void createPayToolAdapter() {
        // 244 / 288: data-binding variable and layout ids of a pay tool item
        this.payToolAdapter = new AdapterData<PayToolVo>(this.payTools, 244, 288, true);

        // Registers whatever listeners setClickListeners has stored so far; a later call to
        // setClickListeners pushes the rebuilt array onto this adapter.
        this.payToolAdapter.setClickListeners(clickListeners);

        this.adapterField.set(this.payToolAdapter);
    }


    /**
     * Rebuilds the listener array. A null selectPayToolListener falls back to
     * selectPayTool(position), and the tip listener is registered only when it is given.
     */
    public void setClickListeners(final OnClickListener selectPayToolListener,
                                  OnClickListener onPayToolTipListener) {

        if (this.clickListeners == null) {
            this.clickListeners = new SparseArray<>();
        } else {
            this.clickListeners.clear();
        }

        // 315: item click variable id, 55: tip click variable id
        if (selectPayToolListener != null) {
            this.clickListeners.append(315, selectPayToolListener);
        } else {
            this.clickListeners.append(315, new OnClickListener() {
                @Override
                public void onClick(int position) {
                    selectPayTool(position);
                }
            });
        }

        if (onPayToolTipListener != null) {
            this.clickListeners.append(55, onPayToolTipListener);
        }

        if (this.payToolAdapter != null) {
            this.payToolAdapter.setClickListeners(clickListeners);
        }

    }


    /**
     * Picks in three passes: the first tool flagged as the current pay method, else the first
     * usable tool, else selectPayTool(-1), which drops the earlier tool's select flag. Example:
     * tools [unusable, usable, usable] with no current flag select index 1. A null or empty list
     * returns without touching the selection.
     */
    private void selectDefaultPayTool() {
        if (this.payTools == null || this.payTools.size() <= 0) {
            return;
        }
        boolean selected = false;

        int n = this.payTools.size();
        PayToolVo tool;
        for (int i = 0; i < n; i++) {
            tool = this.payTools.get(i);
            // isCurrentPayMethodFlag returns a boxed Boolean, so it is null-checked before
            // unboxing to avoid a NullPointerException.
            if (tool != null && tool.isCurrentPayMethodFlag() != null
                    && tool.isCurrentPayMethodFlag()) {

                selectPayTool(i);
                selected = true;
                break;
            }
        }

        if (!selected) {
            for (int i = 0; i < n; i++) {
                tool = this.payTools.get(i);
                if (tool != null && tool.isCanUse()) {

                    selectPayTool(i);
                    selected = true;
                    break;
                }
            }
        }

        if (!selected) {
            selectPayTool(-1);
        }
    }


    /**
     * Clears the old tool's flag with setSelect(0) and stores the new tool for in-range positions.
     * It then lets PayToolListVo mark the selection across the list and refresh the tips, based on
     * whether the chosen tool is a card-platform type.
     */
    void selectPayTool(int position) {
        PayToolVo previousPayTool = this.selectedPayTool;
        if (this.selectedPayTool != null) {
            this.selectedPayTool.setSelect(0);
        }

        if (position >= 0 && position < this.payTools.size()) {
            this.selectedPayTool = this.payTools.get(position);
        }

        PayToolListVo.selectPayTool(this.payTools, position);
        PayToolListVo.updatePayToolTips(this.payTools, this.selectedPayTool != null && this.selectedPayTool.isCardPlatformType());


        if (previousPayTool != this.selectedPayTool) {
            requestId = UUID.randomUUID().toString();
        }

    }


    /**
     * expireIn is used as milliseconds in the future, with one tick per second. Any earlier timer
     * is cancelled before a new one is created, so only one runs at a time.
     */
    public void startCountDown(long expireIn, String orderType) {

        if (expireIn <= 0 || "GOODS".equals(orderType)) {
            cancelCountDown();
            this.countingDown.set(false);
            return;
        }
        this.countingDown.set(true);

        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }

        this.countDownTimer = new CountDownTimer(expireIn, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Keeps the order's expireIn in step with the remaining milliseconds on every
                // tick.
                if (orderVo != null) {
                    orderVo.setExpireIn(millisUntilFinished);
                }
                timerHint.set(StringUtils.formatCountdown(R.string.timer_hint, millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // The timeout dialog returns early if the activity is gone, but countingDown is
                // still cleared.
                showTimeOutDialog();
                countingDown.set(false);
            }
        };

        countDownTimer.start();
    }

    /**
     * A registered PayToolAndFavCallBack takes over the ensure click completely. Otherwise a toast
     * asks for a method when none is selected, and the order is submitted only after that check.
     */
    public void onClickPay() {
        if (this.payToolAndFavCallBack != null) {

            this.payToolAndFavCallBack.onclickEnsure();
            return;
        }

        if (this.selectedPayTool == null) {

            AppHelper.getInstance().showToast(activity, TicketApplication
                    .getStr(R.string.select_pay_method));// 请选择支付方式
            return;
        }


        submitPayOrder();
    }


    /**
     * Builds PayOrderParams with orderCallback as the result listener: the order's first payment
     * becomes the source payment and the selected tool the target. Callers must have a selected
     * tool, which onClickPay checks; a null orderVo returns silently.
     */
    public void submitPayOrder() {

        if (this.orderVo == null) {
            return;

        }
        PayOrderParams params = new PayOrderParams();
        params.activity = activity;
        params.payType = hashCode();
        params.memberCardCallback = orderCallback;

        params.payOrderRequest = new PayOrderRequest();

        params.payOrderRequest.orderId = this.orderVo.getOrderId();
        params.orderNo = this.orderVo.getTotalAmount();
        params.payOrderRequest.cinemaLinkId = this.orderVo.getCinemaLinkId();
        List targetPayment = new ArrayList<>(1);
        List sourcePayment = new ArrayList<>(1);

        OrderPaymentMo sourceTool = this.orderVo.getFirstPayment();
        // Without a first payment the source list stays empty and serialises as an empty JSON
        // array.
        if (sourceTool != null) {

            sourcePayment.add(GoodsPaymentBuilder.getInstance().buildPayment(sourceTool
                    .paymentMethodCode, sourceTool.key, null, null));
        }


        // A tool without member-card data becomes a plain payment with only platform type and tool
        // id. A card tool also gets a MemberCardPayRequest naming the card-payment API, both
        // cinema ids, the card number and the order type, and its target payment carries the card
        // number.
        if (this.selectedPayTool.getMemberCardVo() == null) {
            targetPayment.add(GoodsPaymentBuilder.getInstance().buildPayment(this.selectedPayTool.getPayToolPlatformType(),
                    null, null, this.selectedPayTool.getPayToolId()));
        } else {
            // 会员卡支付

            params.memberCardPayRequest = new MemberCardPayRequest();
            params.memberCardPayRequest.isCloudTicket = AppConfig.flavorConfig.isCloudTicket();
            params.memberCardPayRequest.API_NAME = ApiEndpoints.getInstance().payOrderWithCard();
            params.memberCardPayRequest.cinemaLinkId = this.orderVo.getCinemaLinkId();
            params.memberCardPayRequest.cardCinemaLinkId = this.selectedPayTool.getMemberCardVo().getCardCinemaLinkId();
            params.memberCardPayRequest.cardNumber = this.selectedPayTool.getMemberCardVo().getCardNumber();
            params.memberCardPayRequest.orderType = this.orderVo.getOrderType();

            targetPayment.add(GoodsPaymentBuilder.getInstance().buildPayment(this.selectedPayTool.getPayToolPlatformType()
                    , null, this.selectedPayTool.getMemberCardVo().getCardNumber(),
                    this.selectedPayTool.getPayToolId()));
        }

        params.payOrderRequest.sourcePayments = GsonUtils.toJson(sourcePayment);
        params.payOrderRequest.targetPayments = GsonUtils.toJson(targetPayment);

        params.payOrderRequest.outId = this.requestId;

        // Passes the assembled params to orderService.cancelOrder; the reply arrives through
        // orderCallback.
        this.orderService.cancelOrder(params);
    }


    /**
     * Stops the timer and shows a non-cancelable dialog. Its left button reports timeOut and
     * closes the pay dialog; the right handler is empty.
     */
    public void showTimeOutDialog() {
        if (!isActivityActive()) {
            return;
        }
        cancelCountDown();

        timeOutDialog = DialogManager.getInstance()
                .showDialogWithBack(activity, TicketApplication.getStr(R.string.lock_seat_timeout),
                        TicketApplication.getStr(R.string.i_know), null,
                        new SwitchLayoutCallBack() {

                            @Override
                            public void onClickLeft() {

                                if (payToolCallBack != null) {
                                    payToolCallBack.timeOut();
                                }

                                dismissPayDialog();

                            }

                            @Override
                            public void onClickRight() {

                            }
                        }, false);
        timeOutDialog.show();
    }

    /**
     * Returns a new list with usable tools moved to the front and removes them from the input
     * list. It walks the list backwards so a removal does not shift entries not yet visited, which
     * also reverses the order of the usable tools. Example: [A usable, B not, C usable] returns
     * [C, A, B] and leaves [B] in the input.
     */
    static public List<PayToolVo> sortUsablePayTools(List<PayToolVo> payTools) {
        int len = payTools.size();
        List<PayToolVo> lessPrioLst = new ArrayList<PayToolVo>();

        // 给可用支付类型项排序
        PayToolVo tmpPayTool;
        for (int i = len - 1; i >= 0; i--) {
            tmpPayTool = payTools.get(i);
            if (tmpPayTool.isCanUse()) {
                payTools.remove(i);
                lessPrioLst.add(tmpPayTool);
            }
        }
        lessPrioLst.addAll(payTools);

        return lessPrioLst;
    }

    public void setPayDialog(Dialog payDialog) {
        this.payDialog = payDialog;
    }

    public void setPayToolCallBack(SelectPayToolCallBack payToolCallBack) {
        this.payToolCallBack = payToolCallBack;
    }

    public void setPayToolAndFavCallBack(PayToolAndFavCallBack payToolAndFavCallBack) {
        this.payToolAndFavCallBack = payToolAndFavCallBack;
    }

    @Override
    public void clickBack() {
        dismissPayDialog();
    }

    /**
     * Does nothing until setPayDialog has supplied a dialog.
     */
    public void dismissPayDialog() {
        if (this.payDialog != null) {
            this.payDialog.dismiss();
        }
    }

    public void cancelCountDown() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
    }

    /**
     * Ignored for an empty list or before createPayToolAdapter has filled adapterField. Otherwise
     * it refills the adapter's items and reruns the default selection, which first clears the flag
     * on the previously stored tool.
     */
    public void updatePayTools(List<PayToolVo> newPayTools) {
        if (newPayTools == null || newPayTools.size() <= 0) {
            return;
        }

        AdapterData<PayToolVo> adapter = adapterField.get();

        if (adapter == null || adapter.items == null) {
            return;
        }

        this.payTools = newPayTools;
        adapter.items.clear();
        adapter.items.addAll(newPayTools);


        selectDefaultPayTool();
    }

    private String amountText;

    /**
     * Splits off the first character and enlarges the rest, so "¥45.00" shows "¥" plain and
     * "45.00" at R.dimen.n1. The substring calls need a non-empty string. The button text is
     * ensure_pay, a space, then the whole amount.
     */
    public void setPayAmount(String payAmount) {
        this.amountText = payAmount;

        Spanny spanny = new Spanny();
        spanny.append(payAmount.substring(0, 1));
        spanny.appendWithSpans(payAmount.substring(1, payAmount.length()),
                SpanHelper.createSizeSpan(R.dimen.n1));

        amountDisplay.set(spanny);
        ensureText.set(TicketApplication.getStr(R.string.ensure_pay) + " " + payAmount);
    }
}
