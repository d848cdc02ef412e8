/*
 * Shows the outcome of a member card recharge payment by querying the card order once the screen
 * opens. The constructor reads arguments from saved state first, then the intent, and sets the
 * title and button text. It builds the retry callback and order listener before queryOrder,
 * because queryOrder hands the listener to the service. A response with the PAY_SUCCESS status and
 * a CREATE_CARD_SUCCESS card order sets the success title and icon; any other status is turned
 * into resource names for the title and icon. A status other than PAY_SUCCESS, or a failed
 * request, opens a dialog whose left button calls queryOrder again. ensure, goBack and
 * onActivityResult handle leaving the screen, and destroy cancels requests by requestId.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.MemberCardRechargeArgs;
import com.quanonix.ticket.app.presenter.intent.MemberCardRechargeArgsMapper;
import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.app.presenter.vModel.MemberCardRechargeVo;
import com.quanonix.ticket.app.presenter.vModel.OrderStatusVo;
import com.quanonix.ticket.app.presenter.vModel.OrderViewModel;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.requestMo.OrderDetailRequestBuilder;
import com.quanonix.ticket.biz.service.OrderCouponService;
import com.quanonix.ticket.biz.remote.OrderRemoteService;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.common.widget.countdowntimer.TextCountDownTimer;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.HashMap;

/**
 * 支付完成以后的结果显示
 */
public class RechargeResultViewModel extends ActivityViewModel {

    /**
     * onActivityResult finishes with RESULT_OK only for a result that comes back with this code.
     */
    private static final int REQUEST_CODE = 1001;

    /**
     * Shared by every query from this instance, so destroy can cancel them all at once.
     */
    private int requestId = hashCode();

    private MemberCardRechargeVo rechargeVo;

    public CommonHeaderViewModel titleBar;
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> memberCardMessage = new ObservableField<>();
    public ObservableField<String> resultMessage = new ObservableField<>();
    public ObservableField<String> buttonText = new ObservableField<>();
    public ObservableField<OrderStatusVo> orderStatus = new ObservableField<>();
    public ObservableBoolean showGoButton = new ObservableBoolean();
    /**
     * Starts on the success icon; bindOrderResult replaces it only when it finds a matching
     * drawable.
     */
    public ObservableInt statusIcon = new ObservableInt(R.drawable.ic_order_status_recharge_success);
    /**
     * Copied from the arguments' hasGifts and sent as needMatchConsumeGift on each query.
     */
    public boolean autoQuery;
    private OrderCouponService orderService;
    private MtopResultListener<OrderMo> orderListener;
    private SwitchLayoutCallBack dialogCallback;
    /**
     * Read once from TextCountDownTimer.finished in initButtonState and never refreshed.
     */
    private boolean showCountdown;
    private MemberCardRechargeArgs resultArgs;
    private String sourcePage;

    public RechargeResultViewModel(Activity activity, Bundle savedInstanceState, Intent intent){
        super(activity);

        // With neither saved state nor intent, resultArgs and rechargeVo stay null:
        // initButtonState and ensure return early and queryOrder sends nothing.
        if (savedInstanceState != null){
            resultArgs = MemberCardRechargeArgsMapper.parseBundle(savedInstanceState);
            rechargeVo = resultArgs.memberCardRechargeVo;
            autoQuery = resultArgs.hasGifts;
            sourcePage = resultArgs.cardRechargeFrom;
        } else if (intent != null){
            resultArgs = MemberCardRechargeArgsMapper.parseIntent(intent);
            rechargeVo = resultArgs.memberCardRechargeVo;
            autoQuery = resultArgs.hasGifts;
            sourcePage = resultArgs.cardRechargeFrom;
        }

        initTitleBar();
        initButtonState();
        initService();
        // The callback and the listener must exist before queryOrder, which uses the listener at
        // once and may lead to a dialog that uses the callback.
        createDialogCallback();
        createOrderListener();
        queryOrder();
    }

    private void initTitleBar() {
        titleBar = new CommonHeaderViewModel(View.VISIBLE, TicketApplication.getStr(R.string.iconf_xiangzuojiantou)
                , View.GONE, null, TicketApplication.getStr(R.string.buy_level_pay_success));
    }

    private void initButtonState() {
        showCountdown = TextCountDownTimer.finished;
        if (resultArgs == null) return;
        // A null orderType shows the go button with "see member card" text, and ensure then opens
        // the card detail page.
        if (resultArgs.orderType == null) {
            showGoButton.set(true);
            buttonText.set(TicketApplication.getStr(R.string.goto_see_member_card));
        } else {
            showGoButton.set(false);
            bindButtonText();
        }
    }

    private void bindButtonText() {
        if (showCountdown) {
            // orderType is used as a string resource name. If no such resource exists the id is 0
            // and resultMessage keeps its previous value, while the button text is still set.
            int id = TicketApplication.getRes().getIdentifier(resultArgs.orderType, "string",
                    TicketApplication.getInstance().getPackageName());
            if (id != 0){
                resultMessage.set(TicketApplication.getStr(R.string.order_cancel, TicketApplication.getStr(id)));
            }
            buttonText.set(TicketApplication.getStr(R.string.go_back_to_main));
        } else {
            resultMessage.set(TicketApplication.getStr(R.string.order_can_pay));
            buttonText.set(TicketApplication.getStr(R.string.goto_see));
        }
    }


    private void initService() {
        orderService = (OrderCouponService) ShawshankServiceManager.getSafeShawshankService(OrderCouponService.class.getName(),OrderRemoteService.class.getName());
    }


    public void queryOrder(){
        if (rechargeVo!=null){
            // The order is looked up by the card order id with type "CARD". The retry dialog
            // repeats this same request.
            OrderDetailRequestBuilder requestBuilder = new OrderDetailRequestBuilder(rechargeVo.getCardOrderId(), "CARD", rechargeVo.getCinemaLinkId());
            requestBuilder.setNeedMatchConsumeGift(autoQuery);
            orderService.createOrder(requestId, requestBuilder, orderListener);
        }
    }


    private void createOrderListener() {
        orderListener = new EmptyMtopListener<OrderMo>(){

            @Override
            public void onSuccess(OrderMo orderMo) {
                super.onSuccess(orderMo);
                DialogManager.getInstance().dismissLoading();
                bindOrderResult(orderMo);
                // Any status other than PAY_SUCCESS is passed as the message with isCardOrderType
                // true, so the dialog text is looked up from the status.
                if (!"PAY_SUCCESS".equals(orderMo.orderStatus)){
                    showErrorDialog(orderMo.orderStatus, true);
                }
            }

            @Override
            public void onFail(int actionType, int bizErrCode, String errorMessage) {
                super.onFail(actionType, bizErrCode, errorMessage);
                // Network or business failures show the server's message as it is.
                showErrorDialog(errorMessage, false);
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                showQueryDialog();
            }
        };
    }

    private void bindOrderResult(OrderMo orderMo) {
        if (orderMo == null) return;
        orderStatus.set(new OrderStatusVo(orderMo.orderStatus, OrderStatusVo.OrderType.RECHARGE));

        // Success needs both the order and its card order to have succeeded. A missing
        // cardOrder counts as not succeeded.
        if("PAY_SUCCESS".equals(orderMo.orderStatus) && orderMo.cardOrder != null &&
                "CREATE_CARD_SUCCESS".equals(orderMo.cardOrder.orderStatus)){

            title.set(TicketApplication.getStr(R.string.recharge_success));
            statusIcon.set(R.drawable.ic_order_status_recharge_success);
            showGiftTips(new OrderViewModel(orderMo));
        } else {
            // Resource names come from the lowercased status: for example PAY_SUCCESS with a
            // failed card order looks up drawable ic_order_status_pay_success and string
            // status_pay_success. A missing resource leaves that field unchanged.
            if (orderMo.orderStatus != null) {
                String imageName = "ic_order_status_" + orderMo.orderStatus.toLowerCase();
                int image = TicketApplication.getRes().getIdentifier(imageName, "drawable",
                        TicketApplication.getInstance().getPackageName());

                String titleName = "status_" + orderMo.orderStatus.toLowerCase();
                int titleId = TicketApplication.getRes().getIdentifier(titleName, "string",
                        TicketApplication.getInstance().getPackageName());
                if (titleId != 0) {
                    title.set(TicketApplication.getStr(titleId));
                }
                if (image != 0){
                    statusIcon.set(image);
                }
            }
        }

        // The card message needs PAY_SUCCESS and a first card whose number has at least 4
        // characters; the card order's own status is not checked here.
        if (orderMo != null
                && orderMo.cardOrder != null
                && !AppHelper.getInstance().isEmpty(orderMo.cardOrder.cardList)
                && orderMo.cardOrder.cardList.get(0) != null
                && orderMo.cardOrder.cardList.get(0).cardNumber != null
                && orderMo.cardOrder.cardList.get(0).cardNumber.length() >= 4
                && "PAY_SUCCESS".equals(orderMo.orderStatus)) {
            MemberCardMo memberCardMo = orderMo.cardOrder.cardList.get(0);
            String cardNumber = memberCardMo.cardNumber;

            // Only the last five characters are shown: "1234567890" gives "67890", while a 4 or 5
            // character number is kept whole.
            if (memberCardMo.cardNumber.length() > 5){
                cardNumber = memberCardMo.cardNumber.substring(memberCardMo.cardNumber.length() - 5);
            }

            if (cardNumber != null){
                // Fills the member_card_message template with the number tail and the balance
                // formatted by formatCentsString.
                cardNumber = TicketApplication.getStr(R.string.member_card_message,
                        cardNumber,PriceFormatter.getInstance().formatCentsString(memberCardMo.balance));
                memberCardMessage.set(cardNumber);
            }
        }
    }

    public void showQueryDialog() {
        if (activity!=null) {
            DialogManager.getInstance().showLoadingDialog(activity, TicketApplication.getStr(R.string.qry_recharge_result), false, false);
        }
    }

    /***
     * 展示错误提示框，确定按钮取消，取消按钮重新查询
     * @param errorMessage 错误信息
     * @param isCardOrderType 是否是从orderObj中取得的，那么就要将xml中实现的错误信息展示出来
     */
    public void showErrorDialog(String errorMessage, boolean isCardOrderType) {
        // The loading dialog is dismissed first so it does not stay on screen alongside the error
        // dialog.
        DialogManager.getInstance().dismissLoading();
        if (!AppHelper.getInstance().isEmpty(errorMessage) && activity != null){
            if (isCardOrderType){
                // The key uses the status exactly as received, without the lowercasing done in
                // bindOrderResult. If the key is missing, the generic query-failed text is used.
                int id = TicketApplication.getRes().getIdentifier("card_order_type_" + errorMessage, "string",
                        TicketApplication.getInstance().getPackageName());
                if (id != 0){
                    DialogManager.getInstance()
                            .showDialogWithBack(activity, TicketApplication.getStr(id), TicketApplication.getStr(R.string.retry)
                                    , TicketApplication.getStr(R.string.cancel), dialogCallback,false)
                            .show();
                } else {
                    DialogManager.getInstance()
                            .showDialogWithBack(activity, TicketApplication.getStr(R.string.qry_recharge_fail), TicketApplication.getStr(R.string.retry)
                                    , TicketApplication.getStr(R.string.cancel), dialogCallback,false)
                            .show();
                }
            } else {
                DialogManager.getInstance()
                        .showDialogWithBack(activity, errorMessage, TicketApplication.getStr(R.string.retry)
                                , TicketApplication.getStr(R.string.cancel), dialogCallback,false)
                        .show();
            }
        } else {
            // An empty message falls back to the generic query-failed text.
            DialogManager.getInstance()
                    .showDialogWithBack(activity, TicketApplication.getStr(R.string.qry_recharge_fail), TicketApplication.getStr(R.string.retry)
                            , TicketApplication.getStr(R.string.cancel), dialogCallback,false)
                    .show();
        }
    }

    public void showGiftTips(OrderViewModel orderVo) {
        if (!StringUtils.isNullOrEmpty(orderVo.getMatchCardActivityGiftType())){
            // The gift type is lowercased into a tips string key. The id is passed on even when
            // the lookup returns 0.
            String tipsKey = "tips_match_consume_gift_" + orderVo.getMatchCardActivityGiftType().toLowerCase();
            int tipsInt = TicketApplication.getRes().getIdentifier(tipsKey, "string",
                    TicketApplication.getInstance().getPackageName());
            DialogManager.getInstance().showMatchConsumeGiftDialog(activity, tipsInt, null);
        }
    }

    private void createDialogCallback() {
        // Left click re-runs queryOrder; right click does nothing and only closes the dialog.
        dialogCallback = new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {
                queryOrder();
            }

            @Override
            public void onClickRight() {
            }
        };
    }

    /**
     * With a null orderType, opens the card detail page through the navigator service before
     * finishing. Otherwise it only finishes the activity.
     */
    @Override
    public void ensure() {
        if (activity == null) return;
        if (resultArgs == null) return;
        if (resultArgs.orderType == null) {
            String url = H5UrlBuilder.getCardDetailUrl(resultArgs.leaseCode, resultArgs.cardNumber, resultArgs.cardCinemaLinkId);
            HashMap<String, String> data = new HashMap<>();
            data.put("url", url);
            data.put("title", TicketApplication.getStr(R.string.card_detail));
            com.norrerel.watlas.base.Watlas.getNavigatorService().navigatorTo("watlas", "h5", data);
        }
        activity.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    public void goBack(){
        if (activity != null){
            // Coming from payToolList only finishes this screen; every other source starts the
            // main screen.
            if ("payToolList".equals(sourcePage)) { // 从pay_tool_list过来
                activity.finish();
            } else {
                ComponentFactory.getMainRouter().start(activity);
            }
        }
    }

    /**
     * Uses the same payToolList test as goBack, so the label matches the action taken.
     */
    public String getBackText(){
        if ("payToolList".equals(sourcePage)) { // 从pay_tool_list过来
            return activity.getString(R.string.continue_buy_ticket);
        }
        return activity.getString(R.string.go_back_to_main);
    }

    @Override
    public void destroy() {
        // Dismisses the dialogs and cancels the pending query before the base class cleans up.
        DialogManager.getInstance().dismissLoading();
        DialogManager.getInstance().dismissAll();
        if (orderService != null) {
            orderService.cancel(requestId);
        }

        super.destroy();
    }

}
