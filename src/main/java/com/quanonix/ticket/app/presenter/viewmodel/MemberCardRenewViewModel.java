/*
 * Shows the outcome of a member card order after payment. On creation it parses the order args
 * from saved state or the intent, sets up the title and button, and at once queries the order
 * detail by cardOrderId through the order service. The result listener shows a querying dialog,
 * maps the order and card-order statuses onto the title, icon and tips, and opens a retry dialog
 * when the status is not PAY_SUCCESS or the call fails. The retry button calls requestRenew again.
 * The main button either opens the card detail web page or just closes the screen, and back closes
 * it with RESULT_OK.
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
import com.norrerel.watlas.base.Watlas;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.MemberCardOrderArgs;
import com.quanonix.ticket.app.presenter.intent.MemberCardOrderArgsMapper;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OrderStatusVo;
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

import java.util.HashMap;

/**
 * 订单续费
 *
 */

public class MemberCardRenewViewModel extends ActivityViewModel {

    /**
     * An OK result under this code finishes the screen with OK.
     */
    private static final int REQUEST_CODE = 1001;
    public ObservableField<String> title = new ObservableField<String>();

    public ObservableField<String> tips = new ObservableField<String>();

    public ObservableField<String> buttonText = new ObservableField<String>();

    /**
     * Shown only when the args carry no orderType; initButton sets it.
     */
    public ObservableBoolean buttonVisible = new ObservableBoolean();

    public ObservableField<OrderStatusVo> orderStatus = new ObservableField<OrderStatusVo>();

    public HeaderVo titleBar;

    /**
     * Defaults to the success icon; updateOrderStatus replaces it according to the status.
     */
    public ObservableInt iconRes = new ObservableInt(R.drawable.ic_order_status_recharge_success);

    private MtopResultListener<OrderMo> renewResultListener;

    private MemberCardOrderArgs renewParams;

    private OrderCouponService orderService;

    /**
     * Tags the detail query so that destroy can cancel it.
     */
    private int requestId = hashCode();

    private SwitchLayoutCallBack dialogCallback;

    /**
     * Copied from the static TextCountDownTimer.finished when the screen opens; it selects the
     * button text when an orderType is present.
     */
    private boolean backToMain;

    /**
     * Saved state takes precedence over the intent. initCallback runs before requestRenew, so the
     * retry dialog already has its callback; with no args, requestRenew returns without sending a
     * query.
     */
    public MemberCardRenewViewModel(Activity activity, Bundle bundle, Intent intent){
        super(activity);
        if(bundle != null) {
            renewParams = MemberCardOrderArgsMapper.parseBundle(bundle);
        }else if(intent != null) {
            renewParams = MemberCardOrderArgsMapper.parseIntent(intent);
        }
        initTitleBar();
        initButton();
        initService();
        initCallback();
        initListener();
        requestRenew();
    }

    private void initTitleBar() {
        titleBar = new HeaderVo(0, TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                View.GONE, null, TicketApplication.getStr(R.string.member_card_renew_pay_success));
    }

    private void initButton() {
        backToMain = TextCountDownTimer.finished;
        // With no args, the button keeps its default hidden state and has no text.
        if(renewParams == null) {
            return;
        }
        // No orderType shows the button with the "see member card" text, and ensure then opens the
        // card detail page. With an orderType the button is hidden and only its text is set.
        if(renewParams.orderType == null) {
            buttonVisible.set(true);
            buttonText.set(TicketApplication.getStr(R.string.goto_see_member_card));
        }else {
            buttonVisible.set(false);
            updateButtonText();
        }
    }

    private void updateButtonText() {
        if(backToMain) {
            buttonText.set(TicketApplication.getStr(R.string.go_back_to_main));
        }else {
            buttonText.set(TicketApplication.getStr(R.string.goto_see));
        }
    }

    private void initService() {
        orderService = (OrderCouponService) ShawshankServiceManager.getSafeShawshankService(
                OrderCouponService.class.getName(),
                OrderRemoteService.class.getName());
    }

    private void initListener() {
        renewResultListener = new EmptyMtopListener<OrderMo>(){
            @Override
            public void onSuccess(OrderMo data) {
                handleRenewSuccess(data);
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                showQueryDialog();
            }

            // Loading is dismissed before the status is applied; any status other than PAY_SUCCESS
            // opens the card-order dialog keyed by that status.
            public void handleRenewSuccess(OrderMo data){
                super.onSuccess(data);
                DialogManager.getInstance().dismissLoading();
                updateOrderStatus(data);
                if (!"PAY_SUCCESS".equals(data.orderStatus)) {
                    showFailDialog(data.orderStatus,true);
                }
            }

            @Override
            public void onFail(int methodId, int code, String error) {
                super.onFail(methodId, code, error);
                // The raw error message becomes the dialog text; an empty one falls back to the
                // generic query-failure text.
                showFailDialog(error, false);
            }

        };
    }

    public void requestRenew(){
        // Needs both the args and their card, because the card supplies the cinema link id; the
        // order is looked up by cardOrderId with the fixed value "CARD".
        if(renewParams == null || renewParams.memberCard == null) {
            return;
        }
        OrderDetailRequestBuilder orderDetailRequestBuilder = new OrderDetailRequestBuilder(renewParams.cardOrderId
                , "CARD"
                , renewParams.memberCard.getCardCinemaLinkId());
        orderService.createOrder(requestId, orderDetailRequestBuilder, renewResultListener);
    }

    private void updateOrderStatus(OrderMo order){
        // A null order leaves the title, icon and tips untouched.
        if(order == null) {
            return;
        }
        orderStatus.set(new OrderStatusVo(order.orderStatus , OrderStatusVo.OrderType.RENEW));
        // Full success needs both the order at PAY_SUCCESS and the card order at
        // CREATE_CARD_SUCCESS. order.cardOrder is dereferenced here only when the first test
        // passes and it is not null.
        if("PAY_SUCCESS".equals(order.orderStatus) && order.cardOrder != null && "CREATE_CARD_SUCCESS".equals(order.cardOrder.orderStatus)) {
            title.set(TicketApplication.getStr(R.string.member_card_renew_pay_success));
            iconRes.set(R.drawable.ic_order_status_recharge_success);
        } else if (order.orderStatus != null) {
            // Resource names are built from the lowercased status: a PAY_SUCCESS order whose card
            // order is not CREATE_CARD_SUCCESS looks up ic_order_status_pay_success and
            // status_pay_success. getIdentifier returns 0 when no such resource exists, and the
            // title or icon then stays as it was.
            int iconResId = TicketApplication.getRes().getIdentifier("ic_order_status_" + order.orderStatus.toLowerCase(),
                    "drawable", TicketApplication.getInstance().getPackageName());

            int stringResId = TicketApplication.getRes().getIdentifier("status_" + order.orderStatus.toLowerCase(),
                    "string", TicketApplication.getInstance().getPackageName());


            if (stringResId != 0) {
                title.set(TicketApplication.getStr(stringResId));
            }

            if (iconResId != 0) {
                iconRes.set(iconResId);
            }
        }
        // Tips are built only for a paid order whose first listed card has a number of at least
        // four characters; the order null test is already covered by the early return.
        if(order != null
                && order.cardOrder != null
                && !AppHelper.getInstance().isEmpty(order.cardOrder.cardList)
                && order.cardOrder.cardList.get(0) != null
                && order.cardOrder.cardList.get(0).cardNumber != null
                && order.cardOrder.cardList.get(0).cardNumber.length() >= 4
                && "PAY_SUCCESS".equals(order.orderStatus)){
            MemberCardMo card = order.cardOrder.cardList.get(0);
            MemberCardVo cardVo = new MemberCardVo(card);
            String cardNo = cardVo.getCardNumber();
            // Numbers longer than five characters are cut to their last five, with the start index
            // taken from the raw card number's length; a number of four or five characters is
            // shown whole.
            if(StringUtils.isNotEmpty(cardVo.getCardNumber()) && cardVo.getCardNumber().length() > 5){
                cardNo = cardVo.getCardNumber().substring(card.cardNumber.length() - 5);
            }
            // Tips also need the launching args' card, although their text uses the returned
            // card's number and expiry date.
            if(cardNo != null && renewParams != null && renewParams.memberCard != null){
                tips.set(String.format(TicketApplication.getStr(R.string.member_card_renew_pay_success_tips),
                        cardNo, cardVo.getExpireDate()));
            }
        }

    }

    /**
     * Skipped when there is no activity; handleRenewSuccess or showFailDialog dismisses this
     * dialog.
     */
    public void showQueryDialog(){
        if(activity != null){
            DialogManager.getInstance().showLoadingDialog(activity,
                    TicketApplication.getStr(R.string.qry_renew_result), false, false);
        }
    }

    /**
     * Dismisses loading first, then shows a retry/cancel dialog wired to dialogCallback in every
     * branch. For a card order the status selects the string card_order_type_<status>, not
     * lowercased, with the generic failure text as fallback; otherwise the error text itself is
     * shown. An empty error or a missing activity also uses the generic text.
     */
    public void showFailDialog(String error, boolean isCardOrder){
        DialogManager.getInstance().dismissLoading();
         if(!AppHelper.getInstance().isEmpty(error) && activity != null){
             if (isCardOrder) {
                 int iconResId = TicketApplication.getRes().getIdentifier("card_order_type_" + error,
                         "string",
                         TicketApplication.getInstance().getPackageName());
                 if (iconResId != 0) {
                     DialogManager.getInstance().showDialogWithBack(activity,
                             TicketApplication.getStr(iconResId),
                             TicketApplication.getStr(R.string.retry),
                             TicketApplication.getStr(R.string.cancel),
                             dialogCallback, false).show();
                 }else{
                     DialogManager.getInstance().showDialogWithBack(activity,
                             TicketApplication.getStr(R.string.qry_renew_fail),
                             TicketApplication.getStr(R.string.retry),
                             TicketApplication.getStr(R.string.cancel),
                             dialogCallback, false).show();
                 }
             }else {
                 DialogManager.getInstance().showDialogWithBack(activity,
                         error,
                         TicketApplication.getStr(R.string.retry),
                         TicketApplication.getStr(R.string.cancel),
                         dialogCallback, false).show();
             }
         }else{
             DialogManager.getInstance().showDialogWithBack(activity,
                     TicketApplication.getStr(R.string.qry_renew_fail),
                     TicketApplication.getStr(R.string.retry),
                     TicketApplication.getStr(R.string.cancel),
                     dialogCallback, false).show();
         }
    }

    private void initCallback(){
        dialogCallback = new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {
                // Retry repeats the whole detail query; cancel does nothing.
                requestRenew();
            }

            @Override
            public void onClickRight() {

            }
        };
    }

    @Override
    public void ensure(){
        if(activity == null) {
            return;
        }
        if(renewParams == null) {
            return;
        }
        // With no orderType, it first opens the card detail web page for this card's lease code,
        // number and cinema link id through the navigator; once the null checks pass, the screen
        // finishes in either case.
        if(renewParams.orderType == null) {
            String url = H5UrlBuilder.getCardDetailUrl(renewParams.memberCard.getLeaseCode(), renewParams.memberCard.getCardNumber(), renewParams.memberCard.getCardCinemaLinkId());
            HashMap<String, String> props = new HashMap<String, String>();
            props.put("url", url);
            props.put("title", TicketApplication.getStr(R.string.card_detail));
            Watlas.getNavigatorService().navigatorTo("watlas", "h5", props);
        }
        activity.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1001 closes the screen, passing OK on to the caller.
        if(resultCode == Activity.RESULT_OK) {
            if(requestCode == REQUEST_CODE) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }
    }

    @Override
    public void clickBack() {
        // Back reports RESULT_OK to the caller whatever the order status was.
        if(activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void destroy() {
        // Dialogs and the pending query are cleared before super.destroy; orderService is
        // null-checked here.
        DialogManager.getInstance().dismissLoading();
        DialogManager.getInstance().dismissAll();
        if(orderService != null) {
            orderService.cancel(requestId);
        }
        super.destroy();
    }
}
