/*
 * Drives the result page shown after a member card application. It reads order parameters from a
 * Bundle or Intent and queries the card order through the order coupon service. It then maps the
 * returned order into observable status, icon and card fields for data binding. After a successful
 * card creation it chains dialogs: a processing notice, or an optional consume-gift prompt
 * followed by a security-password or personal-info prompt. pendingAction records which prompt is
 * open, so the shared dialog callbacks and onActivityResult know what to launch next. The owner
 * must call loadOrderDetail to start the query, and destroy cancels it and drops queued dialogs.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.InterCardArgsMapper;
import com.quanonix.ticket.app.presenter.intent.MemberCardUseArgsMapper;
import com.quanonix.ticket.app.presenter.intent.OrderCouponIntentMapper;
import com.quanonix.ticket.app.presenter.intent.OrderCouponParams;
import com.quanonix.ticket.app.presenter.intent.OrderIntentMapper;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OrderStatusVo;
import com.quanonix.ticket.app.presenter.vModel.OrderViewModel;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.requestMo.OrderDetailRequestBuilder;
import com.quanonix.ticket.biz.service.OrderCouponService;
import com.quanonix.ticket.biz.remote.OrderRemoteService;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.common.widget.dialog.SwitchLayoutCallback3;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;

/**
 * 申请会员卡结果页 ViewModel
 * 负责申请结果状态的加载、展示和跳转
 */
public class CardApplyResultViewModel extends ActivityViewModel {

    /**
     * 订单服务
     */
    private OrderCouponService orderCouponService;

    /**
     * 请求标识
     */
    private int requestId;

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 影院ID
     */
    private String cinemaLinkId;

    /**
     * 申请来源
     */
    private String applyCardFrom;

    /**
     * 是否需要匹配消费赠礼
     */
    private boolean needMatchConsumeGift;

    /**
     * Header数据
     */
    public ObservableField<HeaderVo> headerVo = new ObservableField<>();

    /**
     * 状态图标
     */
    public ObservableInt statusIcon = new ObservableInt(R.drawable.ic_order_status_recharge_success);

    /**
     * 状态文本
     */
    public ObservableField<String> statusText = new ObservableField<>();

    /**
     * 会员卡信息
     */
    public ObservableField<MemberCardVo> memberCard = new ObservableField<>();

    /**
     * 订单状态
     */
    public ObservableField<OrderStatusVo> orderStatus = new ObservableField<>();

    /**
     * 订单是否准备完成
     */
    public ObservableBoolean cardOrderReady = new ObservableBoolean(false);

    /**
     * 待处理操作类型
     */
    private static final int ACTION_SET_PASSWORD = 104;
    /**
     * Also used as the request code for startForResult in performPendingAction, which is why
     * onActivityResult compares requestCode against it.
     */
    private static final int ACTION_PERSONAL_INFO = 105;
    /**
     * Set only by the processing dialog; performPendingAction has no case for it, so pressing that
     * dialog's button launches nothing.
     */
    private static final int ACTION_PROCESSING = 107;

    /**
     * 待处理的操作
     */
    private int pendingAction;

    /**
     * 会员卡信息要求列表
     */
    private ArrayList<String> cardRequireList = new ArrayList<>();

    /**
     * 弹窗回调
     */
    private SwitchLayoutCallback3 dialogCallback;

    /**
     * 重试回调
     */
    private SwitchLayoutCallBack retryCallBack;

    /**
     * 订单查询监听器
     */
    private EmptyMtopListener<OrderMo> orderListener;

    /**
     * 延迟弹窗 Handler
     */
    private final Handler delayHandler = new Handler(Looper.getMainLooper());

    /**
     * 申请来源常量
     */
    private static final String FROM_SCHEDULE = "SCHEDULE_PAGE";
    /**
     * goBack and getBackButtonText compare applyCardFrom against these values; any other value,
     * including null, takes their default branch.
     */
    private static final String FROM_ORDER_CONFIRM = "ORDER_CONFIRM_PAGE";
    private static final String FROM_SHOPPING_MALL = "SHOPPING_MALL";

    /**
     * 构造函数
     */
    public CardApplyResultViewModel(Bundle bundle, Intent intent) {
        // The same id tags the createOrder request and is later passed to cancel in destroy, so it
        // must not change after construction.
        requestId = this.hashCode();
        
        // The Bundle wins when both are present. If both are null, orderId and cinemaLinkId stay
        // null and needMatchConsumeGift stays false, and loadOrderDetail still sends those values.
        if (bundle != null) {
            OrderCouponParams params = OrderCouponIntentMapper.extractParams(bundle);
            orderId = params.orderId;
            cinemaLinkId = params.cinemaLinkId;
            applyCardFrom = params.applyCardFrom;
            needMatchConsumeGift = params.needMatchConsumeGift;
        } else if (intent != null) {
            OrderCouponParams params = OrderCouponIntentMapper.extractParamsFromIntent(intent);
            orderId = params.orderId;
            cinemaLinkId = params.cinemaLinkId;
            applyCardFrom = params.applyCardFrom;
            needMatchConsumeGift = params.needMatchConsumeGift;
        }
        
        // The listeners and callbacks are built here, before any load or dialog can run, because
        // loadOrderDetail and the show methods use these fields without creating them.
        initHeaderVo();
        initOrderCouponService();
        initDialogCallback();
        initOrderListener();
        initRetryCallBack();
    }

    private void initHeaderVo() {
        // The title is the pay-success string; this class sets headerVo only here and never
        // updates it from the order result.
        HeaderVo vo = new HeaderVo(View.VISIBLE
                , TicketApplication.getStr(R.string.iconf_xiangzuojiantou)
                , View.GONE, null
                , TicketApplication.getStr(R.string.status_pay_success));
        headerVo.set(vo);
    }

    private void initOrderCouponService() {
        // Resolves the service by its interface name together with the remote implementation class
        // name; loadOrderDetail and destroy call this instance directly.
        orderCouponService = (OrderCouponService) ShawshankServiceManager
                .getSafeShawshankService(OrderCouponService.class.getName(),
                        OrderRemoteService.class.getName());
    }

    /**
     * 初始化弹窗回调
     */
    private void initDialogCallback() {
        // One instance serves the processing, security-tips and security-info dialogs. Which page
        // the right button opens depends on the pendingAction value set just before that dialog
        // was built.
        dialogCallback = new SwitchLayoutCallback3() {
            // Declining does not drop the action: it opens a second confirmation whose right
            // button can still run the same pendingAction.
            @Override
            public void onClickLeft() {
                // 左按钮操作（不执行当前业务）
                showSecurityAgainDialog();
            }

            @Override
            public void onClickRight() {
                // 右按钮操作（执行当前待处理的动作）
                performPendingAction();
            }

            @Override
            public void onClickMiddle() {
                // 中间按钮（不使用）
            }
        };
    }

    /**
     * 加载订单详情
     */
    public void loadOrderDetail() {
        // Every call reuses requestId and orderListener, so a retry from the fail dialog goes
        // through the same loading, success and failure handling as the first load.
        OrderDetailRequestBuilder builder = new OrderDetailRequestBuilder(
                orderId, "CARD", cinemaLinkId);
        builder.setNeedMatchConsumeGift(needMatchConsumeGift);
        orderCouponService.createOrder(requestId, builder, orderListener);
    }

    /**
     * 初始化订单查询监听器
     */
    private void initOrderListener() {
        orderListener = new EmptyMtopListener<OrderMo>() {

            @Override
            public void onPreExecute() {
                // The loading dialog is dismissed in both onFail and onSuccess, so each request
                // opens and closes it exactly once through this listener.
                DialogManager.getInstance().showLoading(activity, null, true);
                super.onPreExecute();
            }

            @Override
            public void onFail(int what, int errorCode, String errorMsg) {
                super.onFail(what, errorCode, errorMsg);
                DialogManager.getInstance().dismissLoading();
                // The server message is passed on as showQueryFailDialog's errorCode argument,
                // where it becomes part of a resource name.
                showQueryFailDialog(errorMsg);
            }

            @Override
            public void onSuccess(OrderMo result) {
                super.onSuccess(result);
                DialogManager.getInstance().dismissLoading();
                // updateOrderResult returns without changes when the result or its cardOrder is
                // null. In that case cardOrderReady stays false and no dialogs follow.
                updateOrderResult(result);
            }
        };
    }

    /**
     * 更新订单结果
     */
    private void updateOrderResult(OrderMo orderMo) {
        if (orderMo == null || orderMo.cardOrder == null) {
            return;
        }

        // This flag is set before the status branches run, so the page counts as ready even when
        // the status has no matching text or icon.
        cardOrderReady.set(true);

        // 设置订单状态
        orderStatus.set(new OrderStatusVo(orderMo.orderStatus, OrderStatusVo.OrderType.APPLY));

        // 设置状态文本和图标
        if ("PAY_SUCCESS".equals(orderMo.orderStatus) && "CREATE_CARD_SUCCESS".equals(orderMo.cardOrder.orderStatus)) {
            // The success text is used only when the payment status is PAY_SUCCESS and the card
            // status is CREATE_CARD_SUCCESS. Any other pair, including PAY_SUCCESS with a
            // different card status, goes to the resource lookup below.
            statusText.set(TicketApplication.getStr(R.string.apply_success));
            statusIcon.set(R.drawable.ic_order_status_recharge_success);
            
            // This check reads cinemaLinkId from the response, not the one passed in. An empty
            // value ends the flow at the processing dialog and skips the gift and security
            // prompts.
            if (TextUtils.isEmpty(orderMo.cinemaLinkId)) {
                // 没有影院ID，显示申请处理中提示
                showApplyProcessingDialog();
            } else {
                // 有影院ID，显示消费赠礼
                showMatchConsumeGiftDialog(new OrderViewModel(orderMo));
            }
        } else if (orderMo.orderStatus != null) {
            // 动态加载状态文本和图标
            int iconId = TicketApplication.getRes().getIdentifier(
                    "ic_order_status_" + orderMo.orderStatus.toLowerCase()
                    , "drawable", TicketApplication.getInstance().getPackageName());
            // Resource names are built from the lowercased status. For example, PAY_FAIL looks up
            // drawable ic_order_status_pay_fail and string status_pay_fail. getIdentifier returns
            // 0 when no resource matches, and then the existing text (initially null) and icon
            // (initially the recharge-success drawable) are kept.
            int textId = TicketApplication.getRes().getIdentifier(
                    "status_" + orderMo.orderStatus.toLowerCase()
                    , "string", TicketApplication.getInstance().getPackageName());
            if (textId != 0) {
                statusText.set(TicketApplication.getStr(textId));
            }
            if (iconId != 0) {
                statusIcon.set(iconId);
            }
        }

        // 设置会员卡信息
        if (orderMo.cardOrder != null && !AppHelper.getInstance().isEmpty(orderMo.cardOrder.cardList)) {
            // The first card is the fallback. The loop replaces it with the first entry whose
            // orderItemType is CARDS_RECHARGE and stops there.
            MemberCardMo cardMo = orderMo.cardOrder.cardList.get(0);

            for (MemberCardMo tmpMo: orderMo.cardOrder.cardList) {
                if ("CARDS_RECHARGE".equals(tmpMo.orderItemType)) {
                    cardMo = tmpMo;
                    break;
                }
            }

            // When the card has no cardCinemaLogo, the order's cinemaLogo is written into the card
            // object's cinemaLogo field before the card is wrapped. This changes the response
            // object itself.
            if (StringUtils.isNullOrEmpty(cardMo.cardCinemaLogo) && !StringUtils.isNullOrEmpty(orderMo.cinemaLogo)) {
                cardMo.cinemaLogo = orderMo.cinemaLogo;
            }

            // checkPersonalInfo and both routes to the member card use page later read this value.
            memberCard.set(new MemberCardVo(cardMo));
        }
    }

    /**
     * 显示查询失败弹窗
     */
    private void showQueryFailDialog(String errorCode) {
        DialogManager.getInstance().dismissLoading();
        // An empty message or a null activity leads straight to the generic query-failure text.
        if (AppHelper.getInstance().isEmpty(errorCode) || activity == null) {
            DialogManager.getInstance().showDialogWithBack(activity,
                    TicketApplication.getStr(R.string.qry_apply_fail),
                    TicketApplication.getStr(R.string.retry),
                    TicketApplication.getStr(R.string.cancel),
                    retryCallBack,
                    false).show();
            return;
        }
        // The lookup name is card_order_type_ followed by the message exactly as received, without
        // lowercasing. If no string has that name, getIdentifier gives 0 and the generic text is
        // shown instead.
        int errorCodeStringId = TicketApplication.getRes().getIdentifier(
                "card_order_type_" + errorCode
                , "string", TicketApplication.getInstance().getPackageName());
        if (errorCodeStringId != 0) {
            DialogManager.getInstance().showDialogWithBack(activity, TicketApplication.getStr(errorCodeStringId),
                    TicketApplication.getStr(R.string.retry),
                    TicketApplication.getStr(R.string.cancel),
                    retryCallBack,
                    false).show();
        } else {
            DialogManager.getInstance().showDialogWithBack(activity,
                    TicketApplication.getStr(R.string.qry_apply_fail),
                    TicketApplication.getStr(R.string.retry),
                    TicketApplication.getStr(R.string.cancel),
                    retryCallBack,
                    false).show();
        }
    }

    /**
     * 初始化重试回调
     */
    private void initRetryCallBack() {
        // onClickLeft calls loadOrderDetail again, so each new failure can show another fail
        // dialog with another retry. onClickRight takes no action here.
        retryCallBack = new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {
                loadOrderDetail();
            }

            @Override
            public void onClickRight() {
                // 取消操作
            }
        };
    }

    /**
     * 点击返回按钮
     */
    @Override
    public void clickBack() {
        goBack();
    }

    /**
     * 获取返回按钮文字
     * 根据不同来源显示不同的按钮文字
     */
    public String getBackButtonText() {
        // The schedule and order-confirm sources both get the continue-buying label. The
        // shopping-mall source and any other value get the back-to-main label.
        if (FROM_SCHEDULE.equals(applyCardFrom)) {
            return TicketApplication.getStr(R.string.continue_buy_ticket);
        } else if (FROM_ORDER_CONFIRM.equals(applyCardFrom)) {
            return TicketApplication.getStr(R.string.continue_buy_ticket);
        } else if (FROM_SHOPPING_MALL.equals(applyCardFrom)) {
            return TicketApplication.getStr(R.string.go_back_to_main);
        }
        return TicketApplication.getStr(R.string.go_back_to_main);
    }

    /**
     * 返回操作
     * 根据不同来源跳转不同页面
     */
    public void goBack() {
        // Guarded because every branch below uses activity to start or finish a page.
        if (!isActivityActive()) {
            return;
        }

        // The schedule source opens the ticket page, and the order-confirm source finishes this
        // page to reveal the previous one. The shopping-mall source opens the main page without
        // flags, and any other source opens it with FLAG_ACTIVITY_CLEAR_TOP.
        if (FROM_SCHEDULE.equals(applyCardFrom)) {
            ComponentFactory.ticketPage().start(activity);
        } else if (FROM_ORDER_CONFIRM.equals(applyCardFrom)) {
            // 关闭当前页面
            activity.finish();
        } else if (FROM_SHOPPING_MALL.equals(applyCardFrom)) {
            ComponentFactory.mainPage().start(activity);
        } else {
            // 跳转到主页面
            ComponentFactory.mainPage()
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .start(activity);
        }
    }

    /**
     * 打开订单详情
     */
    public void openOrderDetail() {
        // Without an orderId there is nothing to open, so the call is ignored.
        if (!isActivityActive() || StringUtils.isNullOrEmpty(orderId)) {
            return;
        }
        
        // The order type is fixed to CARD, matching loadOrderDetail. setShouldBackToMain(true) is
        // passed to the detail page.
        ComponentFactory.orderDetailPage()
                .params(OrderIntentMapper.create()
                        .setOrderId(orderId)
                        .setOrderType("CARD")
                        .setCinemaLinkId(cinemaLinkId)
                        .setShouldBackToMain(true))
                .start(activity);
    }

    /**
     * 执行待处理的操作
     * 根据不同的 action 类型执行相应的业务逻辑
     */
    private void performPendingAction() {
        // A value of 104 opens the use page with the current memberCard. A value of 105 opens the
        // info page for a result, using 105 as the request code. Both 107 and the initial 0 do
        // nothing.
        switch (pendingAction) {
            case ACTION_SET_PASSWORD:
                // 跳转到会员卡用卡页
                ComponentFactory.memberCardUsePage()
                        .params(MemberCardUseArgsMapper.create().setMemberCard(memberCard.get()))
                        .start(activity);
                break;
            case ACTION_PERSONAL_INFO:
                ComponentFactory.interCardPage()
                        .params(InterCardArgsMapper.create().setIntercardRequireLis(cardRequireList))
                        .startForResult(activity, pendingAction);
                break;
            default:
                break;
        }
    }

    /**
     * 检查个人信息
     */
    private void checkPersonalInfo() {
        // A null card is treated like a card that needs no extra information, so the flow still
        // reaches the security tips dialog.
        if (memberCard.get() == null || !memberCard.get().hasNeedPerfectedPersonalInfo()) {
            // 不需要完善个人信息，直接显示安全提示
            showSecurityTipsDialog();
        } else {
            // 需要完善个人信息
            cardRequireList.clear();
            // The list is cleared first, so repeated checks do not pile up duplicate requirements
            // before the list goes to the info page.
            cardRequireList.addAll(memberCard.get().getCardRequireList());
            showSecurityInfoDialog();
        }
    }

    /**
     * 显示申请处理中提示弹窗
     */
    private void showApplyProcessingDialog() {
        if (!isActivityActive()) {
            return;
        }

        // pendingAction is set before the dialog appears so that dialogCallback reads the right
        // action when a button is pressed.
        pendingAction = ACTION_PROCESSING;
        // Only the right button has a label. Its click reaches performPendingAction with
        // ACTION_PROCESSING, which does nothing.
        DialogManager.getInstance().showDialogWithSubtitle(activity,
                TicketApplication.getStr(R.string.tip),
                TicketApplication.getStr(R.string.apply_card_processing),
                null,
                null,
                TicketApplication.getStr(R.string.i_known),
                dialogCallback,
                true).show();
    }

    /**
     * 显示安全提示弹窗
     */
    private void showSecurityTipsDialog() {
        if (!isActivityActive()) {
            return;
        }
        
        // A later press of set-now on this dialog, or on the confirmation that follows declining
        // it, opens the member card use page.
        pendingAction = ACTION_SET_PASSWORD;

        // The dialog is built now but shown 500 ms later through delayHandler. destroy removes the
        // queued runnable, so the dialog is not shown after teardown.
        final Dialog dialog = DialogManager.getInstance().showDialogWithSubtitle(activity,
                TicketApplication.getStr(R.string.security_title),
                TicketApplication.getStr(R.string.security_tips),
                TicketApplication.getStr(R.string.not_set),
                null,
                TicketApplication.getStr(R.string.set_now),
                dialogCallback,
                true);
        
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.show();
            }
        }, 500);
    }

    /**
     * 显示安全信息弹窗
     */
    private void showSecurityInfoDialog() {
        if (!isActivityActive()) {
            return;
        }
        
        // The matching right-button path calls startForResult, and onActivityResult finishes the
        // flow on RESULT_OK.
        pendingAction = ACTION_PERSONAL_INFO;

        // Built in the same way as the security tips dialog, with the info text and the same 500
        // ms delayed show.
        final Dialog dialog = DialogManager.getInstance().showDialogWithSubtitle(activity,
                TicketApplication.getStr(R.string.security_title),
                TicketApplication.getStr(R.string.security_info_tips),
                TicketApplication.getStr(R.string.not_set),
                null,
                TicketApplication.getStr(R.string.set_now),
                dialogCallback,
                true);
        
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.show();
            }
        }, 500);
    }

    /**
     * 显示再次安全提示弹窗
     */
    private void showSecurityAgainDialog() {
        if (!isActivityActive()) {
            return;
        }
        
        // This dialog has its own callback. Its right button runs pendingAction, which still holds
        // the value from the dialog that was declined, and its left button ends the flow.
        DialogManager.getInstance().showDialogWithBack(activity,
                TicketApplication.getStr(R.string.security_again_tips),
                TicketApplication.getStr(R.string.not_set),
                TicketApplication.getStr(R.string.set_now),
                new SwitchLayoutCallBack() {
                    @Override
                    public void onClickLeft() {
                        // 左按钮不执行当前业务
                    }

                    @Override
                    public void onClickRight() {
                        // 右按钮执行当前业务
                        performPendingAction();
                    }
                }).show();
    }

    /**
     * 显示消费赠礼弹窗
     */
    private void showMatchConsumeGiftDialog(OrderViewModel orderModel) {
        // When a gift type is present, the string name is tips_match_consume_gift_ followed by the
        // lowercased type, so A_B gives tips_match_consume_gift_a_b. The id is passed on even if
        // it is 0. Both branches reach checkPersonalInfo, either on click or right away.
        if (!StringUtils.isNullOrEmpty(orderModel.getMatchCardActivityGiftType())) {
            int stringId = TicketApplication.getRes().getIdentifier("tips_match_consume_gift_" + orderModel.getMatchCardActivityGiftType().toLowerCase()
                    , "string", TicketApplication.getInstance().getPackageName());
            DialogManager.getInstance().showMatchConsumeGiftDialog(activity, stringId, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkPersonalInfo();
                }
            });
        } else {
            checkPersonalInfo();
        }
    }

    /**
     * 处理 Activity 结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // This check matches the request code that performPendingAction gave to
            // startForResult. After the info page succeeds, the user goes on to the same use page
            // as ACTION_SET_PASSWORD.
            if(requestCode == ACTION_PERSONAL_INFO) {
                // 完善信息成功后，跳转到会员卡使用页
                ComponentFactory.memberCardUsePage()
                        .params(MemberCardUseArgsMapper.create().setMemberCard(memberCard.get()))
                        .start(activity);
            }
        }
    }

    /**
     * 销毁
     */
    @Override
    public void destroy() {
        super.destroy();
        // Cancels the in-flight order query under the id it was started with, so its listener does
        // not act on a torn-down page.
        orderCouponService.cancel(requestId);
        // Passing null removes every queued runnable, including security dialogs still waiting out
        // their 500 ms delay.
        delayHandler.removeCallbacksAndMessages(null);
        // 如果有显示 Dialog，关闭它
        DialogManager.getInstance().dismissAll();
    }
}
