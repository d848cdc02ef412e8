/*
 * Drives the screen where a user pays for a member card: it loads the card to buy, fetches the
 * payment tools, lets the user pick a tool and the card's activation and recharge activities, then
 * submits the purchase. The constructor wires the network listeners and the pay-tool adapter,
 * reads the card from a Bundle or an Intent (fetching it from the card service when the Intent
 * carries none), and fills the bound fields. Payment tools are then loaded. Their success fills
 * the adapter and selects the first tool, and submitPay sends the card data, the chosen tool and
 * the chosen activity ids. The apply listener either finishes with a result and opens the
 * order-coupon component, or keeps an unpaid order that onResume checks again.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.MemberCardApplyIntent;
import com.quanonix.ticket.app.presenter.intent.MemberCardUseArgs;
import com.quanonix.ticket.app.presenter.intent.MemberCardUseArgsMapper;
import com.quanonix.ticket.app.presenter.intent.OrderCouponIntentMapper;
import com.quanonix.ticket.app.presenter.intent.OrderIntentMapper;
import com.quanonix.ticket.app.presenter.vModel.CardAcitivityVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardApplyVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.ObservableFieldsVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.MemberCardApplyPayMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.model.extend.H5ApplyCardResultModel;
import com.quanonix.ticket.biz.request.GetMemberCardInfoRequest;
import com.quanonix.ticket.biz.requestMo.GetPayMethodMo;
import com.quanonix.ticket.biz.requestMo.MemberCardApplyPayRequestMo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.OrderCouponService;
import com.quanonix.ticket.biz.remote.OrderRemoteService;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.listener.LoginResultListener;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.GsonUtils;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MemberCardPayViewModel extends ActivityViewModel {
    /**
     * 请求标志
     */
    private final int requestCode = 0x03e9;
    /**
     * Tag given to the pay-info and apply-card requests so that cancelRequests can cancel them in
     * destroy.
     */
    private int requestTag = hashCode();

    /**
     * Marks that no pay tool is chosen; selectedPayToolIndex starts at the same value, and
     * checkPayPrerequisites blocks payment while it holds.
     */
    private final int invalidIndex = -1;

    /**
     * 支付渠道列表
     */
    public ObservableField<AdapterData<PayToolVo>> payToolAdapter;
    /**
     * 支付渠道数据列表
     */
    private PayToolListVo payToolList;

    /**
     * 选中的支付渠道
     */
    private int selectedPayToolIndex = -1;


    /**
     * 顶部导航栏
     */
    public HeaderVo titleBar;

    /**
     * 会员卡购卡支付参数
     */
    private String uuid = UUID.randomUUID().toString();
    /**
     * 会员卡配置信息
     */
    public ObservableField<MemberCardVo> memberCard = new ObservableField<>();
    /**
     * 激活活动
     */
    public CardAcitivityVo activeCardActivity;
    /**
     * 充值活动
     */
    public CardAcitivityVo rechargeActivity;

    /**
     * 活动
     */
    private List<CardAcitivityVo> activityList = new ArrayList<>();
    /**
     * The activity state reuses generic fields: title and subtitle carry the tags of the chosen
     * activation and recharge activities, loading carries whether the card has an activation
     * activity, and selected carries whether it has a recharge activity.
     */
    public ObservableFieldsVo activityState = new ObservableFieldsVo();
    /**
     * 支付方式
     */
    public ObservableInt payToolPosition = new ObservableInt();
    /**
     * Starts at -100 so that the first toggle value, -1, differs from it and the bound views are
     * notified.
     */
    public ObservableInt selectedPayTool = new ObservableInt(-100);
    /**
     * Flips between 0 and -1 on each pay-tool pick, so the observable value changes on every pick,
     * even when the same position is chosen again.
     */
    private int toggleState = 0;

    /**
     * 提交按钮文案
     */
    public ObservableField<String> payButtonText = new ObservableField<>();
    /**
     * 支付手机号
     */
    public ObservableField<String> mobileText = new ObservableField<>();
    /**
     * Copied from the card in refreshView and passed on to the order-coupon component as its
     * need-match-consume-gift flag.
     */
    private boolean hasActivity;

    /**
     * request parameters
     */
    private String applyCardFrom;
    private String usePolicyId;
    private String cinemaLinkId;
    private String orderId;
    /**
     * Set when the order was created but not yet paid; onResume and queryPayStatus read it to open
     * the order screen for a status check.
     */
    private MemberCardApplyPayMo pendingApplyPay;

    /**
     * call backs
     */
    private EmptyMtopListener<PayInfoMo> payInfoListener;
    private EmptyMtopListener<MemberCardApplyPayMo> applyCardListener;
    private MtopResultListener<MemberCardMo> memberCardListener;
    private SwitchLayoutCallBack retryCallBack;

    private MemberCardService memberCardInfoService;
    private OrderCouponService memberCardApplyService;

    /**
     * The order matters: the services and listeners must exist before loadArguments, which may
     * call requestMemberCardInfo at once. The adapter and the retry callback must exist before the
     * pay-info listener can use them.
     */
    public MemberCardPayViewModel(final Bundle extras, Intent intent) {
        initServices();
        initPayInfoCallback();
        initApplyCallback();
        initPayToolAdapter();

        initCallBacks();

        loadArguments(extras, intent);

        initHeader();
        refreshView();

        // Pay tools are requested for every entry path; cinemaLinkId is only filled on the Intent
        // path without a card, so it stays null otherwise.
        loadPayInfo();
    }

    /**
     * A Bundle wins over the Intent. If neither holds a card, the cinema and policy come from the
     * Intent, falling back to the saved cinema and a plain extra, and the card is then fetched
     * from the server.
     */
    private void loadArguments(Bundle extras, Intent intent) {
        if (extras != null) {
            MemberCardUseArgs mcArgs = MemberCardUseArgsMapper.parseBundle(extras);
            memberCard.set(mcArgs.memberCard);
            // payToolList is still null during construction, so a list passed in the Bundle is
            // used until loadPayInfo replaces it on success.
            if (payToolList == null) {
                payToolList = (PayToolListVo) extras.get("payToolList");
            }
        } else if (intent != null) {
            MemberCardUseArgs mcArgs = MemberCardUseArgsMapper.parseIntent(intent);
            if (mcArgs != null && mcArgs.memberCard != null) {
                memberCard.set(mcArgs.memberCard);
            } else {
                // the apply form hands on its cinema and policy inside the apply object
                MemberCardApplyVo applyVo = MemberCardApplyIntent.extractFromIntent(intent).memberCardApplyVo;
                cinemaLinkId = applyVo != null ? applyVo.cinemaLinkId : PreferenceAccessor.getCinemaVo().getCinemaLinkId();
                usePolicyId = applyVo != null ? applyVo.usePolicyId : intent.getStringExtra("usePolicyId");
                applyCardFrom = intent.getStringExtra("applyCardFrom");

                // The card listener is created only on this path, right before the only request
                // that needs it.
                initMemberCardCallback();
                requestMemberCardInfo();
            }
        }
    }

    private void initHeader() {
        if (LoginManager.getInstance().getAccount() != null) {
            // Shows the account mobile number masked; it stays empty when no one is logged in.
            mobileText.set(AppHelper.getInstance().maskPhoneNumber(LoginManager.getInstance().getAccount().mobile));
        }

        titleBar = new HeaderVo(
                0,
                TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                View.GONE,
                null,
                TicketApplication.getStr(R.string.ensure_order));
    }

    /**
     * Rebuilds the price text and the activity choices from the current card, and does nothing
     * while the card is null. It runs from the constructor and again when the fetched card
     * arrives. In each activity group the first entry becomes the default choice, and the first
     * and last entries are flagged for list rendering.
     */
    public void refreshView() {
        if (memberCard.get() != null) {
            payButtonText.set(TicketApplication.getStr(R.string.member_card_ensure_pay) +
                    " " +
                    memberCard.get().getPayMoneyWithUnit());

            List<CardAcitivityVo> listActiveCardActivity = memberCard.get().getActiveCardActivityList();
            if (!AppHelper.getInstance().isEmpty(listActiveCardActivity)) {
                activeCardActivity = listActiveCardActivity.get(0);
                activeCardActivity.setFirst(true);
                activeCardActivity.selected.set(true);
                CardAcitivityVo lastActiveActivity = listActiveCardActivity.get(listActiveCardActivity.size() - 1);
                lastActiveActivity.setLast(true);
                // Both groups go into one list that the selection dialog shows; items keep their
                // own flag telling which group they belong to.
                activityList.addAll(listActiveCardActivity);
                activityState.title.set(activeCardActivity.getActivityTag());
            }

            List<CardAcitivityVo> listRechargeCardActivity = memberCard.get().getRechargeCardActivityList();
            if (!AppHelper.getInstance().isEmpty(listRechargeCardActivity)) {
                rechargeActivity = listRechargeCardActivity.get(0);
                rechargeActivity.setFirst(true);
                rechargeActivity.selected.set(true);
                CardAcitivityVo lastRechargeActivity = listRechargeCardActivity.get(listRechargeCardActivity.size() - 1);
                lastRechargeActivity.setLast(true);
                activityList.addAll(listRechargeCardActivity);
                activityState.subtitle.set(rechargeActivity.getActivityTag());
            }

            // Only the has-activity flags are copied here; the chosen activities themselves are
            // set above, and they stay null when a group is empty.
            activityState.loading.set(memberCard.get().isHasActiveActivity());
            activityState.selected.set(memberCard.get().isHasRechargeActivity());
            hasActivity = memberCard.get().isHasActivity();
        }
    }


    private void initServices() {
        // Each service is looked up by its interface name together with the name of its remote
        // implementation.
        memberCardInfoService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(
                MemberCardService.class.getName(),
                com.quanonix.ticket.biz.service.remote.MemberCardService.class.getName());

        memberCardApplyService = (OrderCouponService) ShawshankServiceManager.getSafeShawshankService(
                OrderCouponService.class.getName(),
                OrderRemoteService.class.getName());
    }

    /**
     * Loading shows a dialog before the request. On success the returned tools become the list and
     * the adapter is refreshed; on failure the code picks between going back, a login-expired
     * prompt and a retry dialog.
     */
    private void initPayInfoCallback() {
        payInfoListener = new EmptyMtopListener<PayInfoMo>() {
            @Override
            public void onSuccess(PayInfoMo payInfoMo) {
                onPayInfoLoaded(payInfoMo);
            }

            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoading(activity, TicketApplication.getStr(R.string.loading_pay_method), true);
                super.onPreExecute();
            }

            @Override
            public void onFail(int code, int subCode, String message) {
                // Code 7 leaves the screen, code 3 asks to log in again, and any other code offers
                // a retry; the base listener runs after each branch.
                if (code == 7) {
                    clickBack();
                } else if (code == 3) {
                    showLoginExpired();
                } else {
                    onPayToolLoadFail();
                }

                super.onFail(code, subCode, message);
            }

            private void onPayInfoLoaded(PayInfoMo payInfoMo) {
                payToolList = new PayToolListVo(payInfoMo.payTools, false);
                // updatePayToolState recomputes this index from the new list, so this 0 only holds
                // until then.
                selectedPayToolIndex = 0;

                refreshPayTools();
                super.onSuccess(payInfoMo);
            }
        };
    }

    /**
     * Confirming the dialog runs retryCallBack, which calls loadPayInfo again; cancelling leaves
     * the screen as it is.
     */
    public void onPayToolLoadFail() {
        DialogManager.getInstance().dismissLoading();
        AppHelper.getInstance().showToastById(R.string.loading_pay_tool_fail);
        DialogManager.getInstance().showDialogWithBack(activity,
                                                TicketApplication.getStr(R.string.loading_pay_tool_fail),
                                                TicketApplication.getStr(R.string.ensure),
                                                TicketApplication.getStr(R.string.cancel),
                                                retryCallBack).show();
    }

    /**
     * Handles the purchase result. A success either keeps an unpaid order for a later status check
     * or finishes with a result. A failure turns the error code into a toast, a status check or an
     * activity-conflict dialog.
     */
    private void initApplyCallback() {
        applyCardListener = new EmptyMtopListener<MemberCardApplyPayMo>() {
            @Override
            public void onSuccess(MemberCardApplyPayMo memberCardApplyPayMo) {
                onApplySuccess(memberCardApplyPayMo);
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                DialogManager.getInstance().showLoading(activity, null, true);
            }

            private void onApplySuccess(MemberCardApplyPayMo applyPayMo) {
                super.onSuccess(applyPayMo);
                // For an order that exists but is unpaid, the loading dialog is closed and the
                // screen stays; onResume checks it again when the pay flow returns.
                if (applyPayMo.orderSuccessNotPayYet) {
                    DialogManager.getInstance().dismissLoading();
                    pendingApplyPay = applyPayMo;
                } else {
                    orderId = applyPayMo.orderId;
                    finishWithResult();
                }
            }

            @Override
            public void onFail(int code, int subCode, String message) {
                super.onFail(code, subCode, message);
                DialogManager.getInstance().dismissLoading();
                // For code -200 the message has the form "orderNo|text": "A1|Balance low" shows
                // "Balance low" and then queries order "A1". Without a "|", the whole message is
                // shown and also used as the order number.
                if (code == -200) {
                    String[] msgs = message.split("\\|");
                    if (msgs.length > 1) {
                        showError(msgs[1], R.string.pay_fail);
                    } else {
                        showError(message, R.string.pay_fail);
                    }

                    if (msgs.length > 0)
                        queryPayStatus(msgs[0]);
                } else if (subCode == 6) {
                    showActivityConflict(TicketApplication.getStr(R.string.activity_tips_number_os_full));
                } else if ("B_MK_RULE_STATUS_INVALID".equals(subCode)) {
                    showActivityConflict(TicketApplication.getStr(R.string.activity_tips_activity_stop));
                } else {
                    showError(message, R.string.create_apply_member_card_fail);
                }
            }

        };
    }

    /**
     * Fetches the card when the Intent did not carry one. Success wraps it as a MemberCardVo and
     * rebuilds the view; failure offers retry, which repeats the request, or cancel, which
     * finishes the activity.
     */
    private void initMemberCardCallback() {
        memberCardListener = new EmptyMtopListener<MemberCardMo>() {
            @Override
            public void onSuccess(MemberCardMo memberCardMo) {
                onMemberCardLoaded(memberCardMo);
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                DialogManager.getInstance().showLoading(activity, null, true);
            }

            private void onMemberCardLoaded(MemberCardMo cardMo) {
                super.onSuccess(cardMo);
                DialogManager.getInstance().dismissLoading();
                // A null result only closes the loading dialog, so the card and the view stay
                // empty.
                if (cardMo != null) {
                    memberCard.set(new MemberCardVo(cardMo));

                    refreshView();
                }
            }

            @Override
            public void onFail(int code, int subCode, String message) {
                super.onFail(code, subCode, message);

                DialogManager.getInstance().showDialogWithBack(activity,
                                                        message,
                                                        TicketApplication.getStr(R.string.retry),
                                                        TicketApplication.getStr(R.string.cancel),
                                                        new SwitchLayoutCallBack() {
                                                            @Override
                                                            public void onClickLeft() {
                                                                requestMemberCardInfo();
                                                            }

                                                            @Override
                                                            public void onClickRight() {
                                                                activity.finish();
                                                            }
                                                        })
                        .show();
            }
        };
    }

    /**
     * Marks the activity's own Intent as successful with a JSON result, sets RESULT_OK, starts the
     * order-coupon component for the new order, then finishes this activity.
     */
    private void finishWithResult() {
        Intent intent = activity.getIntent();
        intent.putExtra("com.norrerel.watlas.navigator.EXTRA_RESULT_DATA", GsonUtils.toJson(new H5ApplyCardResultModel(true)));
        activity.setResult(Activity.RESULT_OK, intent);
        // The card's cinema, the source of the purchase and hasActivity go with the order id, so
        // the coupon screen can match gifts when the card had activities.
        ComponentFactory.createOrderCouponComponent().params(OrderCouponIntentMapper.create().setOrderId(orderId)
                .setCinemaLinkId(memberCard.get().getCardCinemaLinkId())
                .setApplyCardFrom(applyCardFrom).setNeedMatchConsumeGift(hasActivity)).startForResult(activity, requestCode);

        activity.finish();
    }

    /**
     * Closes any loading dialog, then shows the server message or, when that is not usable, the
     * given string resource.
     */
    public void showError(String message, int defaultMsgId) {
        DialogManager.getInstance().dismissLoading();
        AppHelper.getInstance().showToastOrResource(
                activity,
                message,
                defaultMsgId);
    }

    /**
     * Opens the order screen for a card order so its pay status can be checked there. The cinema
     * comes from pendingApplyPay, so this expects an apply result to have been stored.
     */
    public void queryPayStatus(String merchantOrderNo) {
        ComponentFactory.createOrderComponent()
                .params(OrderIntentMapper.create().setOrderId(merchantOrderNo)
                        .setOrderType("CARD")
                        .setApplyCardFrom(applyCardFrom)
                        .setCinemaLinkId(pendingApplyPay.cardCinemaLinkId)
                        .setShouldBackToMain(true)).start(activity);
    }


    /**
     * The adapter starts with no items; the two numbers passed to it and the key 315 below are
     * used as they stand and are not explained here.
     */
    private void initPayToolAdapter() {
        payToolAdapter = new ObservableField<>(new AdapterData<PayToolVo>(null,
                                                                          244,
                                                                          288));
        payToolAdapter.get().setClickListeners(createClickListeners());
    }

    private SparseArray<com.quanonix.mvvm.adapter.listener.OnClickListener> createClickListeners() {
        SparseArray<com.quanonix.mvvm.adapter.listener.OnClickListener> listeners = new SparseArray<com.quanonix.mvvm.adapter.listener.OnClickListener>();
        // A click on an item under key 315 selects the pay tool at that index.
        listeners.append(315, new com.quanonix.mvvm.adapter.listener.OnClickListener() {
            @Override
            public void onClick(int index) {
                selectPayTool(index);
            }
        });
        return listeners;
    }

    private void initCallBacks() {
        // Used as the action of the pay-tool failure dialog: the left button loads pay info again
        // and the right button does nothing.
        retryCallBack = new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {
                loadPayInfo();
            }

            @Override
            public void onClickRight() {

            }
        };
    }



    public void loadPayInfo() {
        // Uses the default order category and the cinema set in loadArguments.
        GetPayMethodMo mo = new GetPayMethodMo(cinemaLinkId, GetPayMethodMo.orderCategoryDefault);
        memberCardApplyService.payOrderByCard(requestTag, mo, payInfoListener);
    }

    /**
     * Sends the cinema and policy read in loadArguments; it runs again from the retry button of
     * the failure dialog.
     */
    public void requestMemberCardInfo() {
        GetMemberCardInfoRequest request = new GetMemberCardInfoRequest();
        request.cinemaLinkId = cinemaLinkId;
        request.usePolicyId = usePolicyId;
        memberCardInfoService.getMemberCardInfo(hashCode(), request, memberCardListener);
    }


    /**
     * Stores the index, marks that item in the adapter's items and flips the toggle. Example:
     * toggleState 0 becomes ~0 = -1, then ~(-1) = 0 on the next pick, so the observable value
     * changes each time.
     */
    private void selectPayTool(int position) {
        selectedPayToolIndex = position;
        PayToolListVo.selectPayTool(payToolAdapter.get().items, position);

        toggleState = ~toggleState;
        selectedPayTool.set(toggleState);
    }

    public void refreshPayTools() {
        DialogManager.getInstance().dismissLoading();
        updatePayToolState();
    }

    /**
     * An empty tool list leaves the index invalid and the adapter untouched, so submitPay will ask
     * the user to choose a method. Otherwise the tools are added and the first one is selected.
     */
    private void updatePayToolState() {
        if (memberCard == null || AppHelper.getInstance().isEmpty(payToolList.getListPayToolVo())) {
            selectedPayToolIndex = invalidIndex;
        } else {
            selectedPayToolIndex = 0;
        }

        if (selectedPayToolIndex != invalidIndex) {
            payToolAdapter.get().addAll(payToolList.getListPayToolVo());
            selectPayTool(selectedPayToolIndex);
            // After the list is filled the position is reset to -1.
            payToolPosition.set(-1);
        }
    }

    /**
     * checkPayPrerequisites runs first. The request then carries the card's cinema, lease code,
     * pay amount (sent twice as text), create amount, cost, policy, membership fee, the account
     * mobile, the chosen tool's code and config id, the chosen activity ids as JSON, and the
     * current uuid.
     */
    public void submitPay() {
        if (checkPayPrerequisites()) {
            PayToolVo selectedPayTool = null;

            if (payToolList != null && memberCard != null && memberCard.get() != null) {
                // The index comes from updatePayToolState or a click, so it points into the same
                // list the adapter was filled from.
                selectedPayTool = payToolList.getListPayToolVo().get(selectedPayToolIndex);

                MemberCardApplyPayRequestMo applyInfo = new MemberCardApplyPayRequestMo(
                        memberCard.get().getCardCinemaLinkId(),
                        memberCard.get().getLeaseCode(),
                        String.valueOf(memberCard.get().getPayAmt()),
                        String.valueOf(memberCard.get().getPayAmt()),
                        memberCard.get().getCreateAmt(),
                        memberCard.get().getCardCost(),
                        memberCard.get().getUsePolicyId(),
                        LoginManager.getInstance().getAccount().mobile,
                        selectedPayTool.getPaymentMethodCode(),
                        selectedPayTool.getPaymentConfigId(),
                        memberCard.get().getMemberShipFee(),
                        getActivityIdsJson(), uuid);
                // The money value passed here is the card's pay money, not the pay amount used in
                // the request object.
                memberCardInfoService.applyCardPay(activity, requestTag, null, memberCard.get().getPayMoney(), applyInfo, applyCardListener);
            } else {
                AppHelper.getInstance().showToast(activity, TicketApplication.getStr(R.string.illegalValue));
            }
        }
    }

    /**
     * With a card, payment is blocked only when no tool is chosen. Without a card, it is blocked
     * only when no account is logged in; otherwise submitPay reaches its illegal-value toast.
     */
    private boolean checkPayPrerequisites() {
        if (memberCard != null && memberCard.get() != null) {
            if (selectedPayToolIndex == invalidIndex) {
                AppHelper.getInstance().showToast(activity, TicketApplication.getStr(R.string.select_pay_method));
                return false;
            }
        } else if (LoginManager.getInstance().getAccount() == null) {
            AppHelper.getInstance().showToast(activity, TicketApplication.getStr(R.string.login_expire));
            return false;
        }

        return true;
    }

    /**
     * Runs on each return to the screen. Orders are refreshed first, and an unpaid order that asks
     * for a WeChat back-check is sent to the order screen for a status check.
     */
    @Override
    public void onResume() {
        memberCardApplyService.refreshOrders();

        if (pendingApplyPay != null && pendingApplyPay.isWEIXINNeedToBackCheck) {
            queryPayStatus(pendingApplyPay.orderId);
        }
    }

    /**
     * Puts the chosen activation id first and the recharge id second, skipping nulls. For example,
     * both chosen gives ["a1","r1"] and none chosen gives [].
     */
    public String getActivityIdsJson() {
        List activityIds = new ArrayList<>();
        if (activeCardActivity != null)
            activityIds.add(activeCardActivity.getActivityId());
        if (rechargeActivity != null)
            activityIds.add(rechargeActivity.getActivityId());

        return GsonUtils.toJson(activityIds);
    }

    /**
     * The dialog works on the shared activityList. Before it opens, the flags are reset to the
     * committed choices, and confirming copies the flagged items back.
     */
    public void showActivityDialog() {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        updateSelectedActivities();
        DialogManager.getInstance().showActivitySelectDialog(activity, activityList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActivitySelected();
            }
        });
    }

    /**
     * Marks each item selected only when its id matches the committed choice of its own group, so
     * flags changed in an earlier dialog that was not confirmed are cleared.
     */
    private void updateSelectedActivities() {
        if (AppHelper.getInstance().isEmpty(activityList)) {
            return;
        }

        for (CardAcitivityVo vo : activityList) {
            if (vo.isActiveCardActivity()) {
                if (vo.getActivityId().equals(activeCardActivity.getActivityId())) {
                    vo.selected.set(true);
                } else {
                    vo.selected.set(false);
                }
            } else {
                if (vo.getActivityId().equals(rechargeActivity.getActivityId())) {
                    vo.selected.set(true);
                } else {
                    vo.selected.set(false);
                }
            }
        }
    }


    /**
     * Walks the list in order and makes each flagged item the choice for its group, so the last
     * flagged item in a group wins; its tag is shown in the activity state.
     */
    private void onActivitySelected() {
        if (AppHelper.getInstance().isEmpty(activityList)) {
            return;
        }

        for (CardAcitivityVo vo : activityList) {
            if (vo.selected.get()) {
                if (vo.isActiveCardActivity()) {
                    activeCardActivity = vo;
                    activityState.title.set(activeCardActivity.getActivityTag());
                } else {
                    rechargeActivity = vo;
                    activityState.subtitle.set(rechargeActivity.getActivityTag());
                }
            }
        }
    }

    /**
     * Does nothing when the screen is gone or no activation activity is chosen.
     */
    public void showActiveActivityIntro() {
        if (activity == null || activity.isFinishing() || activeCardActivity == null) {
            return;
        }

        DialogManager.getInstance().showExplanationDialog(activity, TicketApplication.getStr(R.string.activity_description), activeCardActivity.getIntroduction());
    }

    public void showRechargeActivityIntro() {
        if (activity == null || activity.isFinishing() || rechargeActivity == null) {
            return;
        }

        DialogManager.getInstance().showExplanationDialog(activity, TicketApplication.getStr(R.string.activity_description), rechargeActivity.getIntroduction());
    }

    /**
     * The left button ("cancel") leaves the screen, and the right button ("ensure") starts
     * relogin.
     */
    public void showLoginExpired() {
        DialogManager.getInstance().showDialogWithBack(activity, TicketApplication.getStr(R.string.login_expire),
                TicketApplication.getStr(R.string.cancel),
                TicketApplication.getStr(R.string.ensure),
                new SwitchLayoutCallBack() {
                    @Override
                    public void onClickLeft() {
                        clickBack();
                    }

                    @Override
                    public void onClickRight() {
                        relogin();
                    }
                }).show();
    }

    /**
     * A successful login reloads the pay tools. A failed login opens the login screen and leaves
     * this one, and a cancelled login just leaves.
     */
    public void relogin() {
        LoginManager.getInstance().login(true, new LoginResultListener() {
            @Override
            public void onLoginSuccess() {
                AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.login_success));
                loadPayInfo();
            }

            @Override
            public void onLoginFail() {
                AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.auto_login_fail));
                LoginManager.getInstance().startLogin();
                clickBack();
            }

            @Override
            public void onLoginCancel() {
                clickBack();
            }
        });
    }

    /**
     * "Think again" only closes the loading dialog. "Continue" turns the card's activity off,
     * makes a new uuid and submits again, so the new request carries a different uuid from the
     * rejected one.
     */
    public void showActivityConflict(String errorTip) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        DialogManager.getInstance().showDialogWithBack(activity, errorTip,
                TicketApplication.getStr(R.string.think_again),
                TicketApplication.getStr(R.string.continue_to_open),
                new SwitchLayoutCallBack() {
                    @Override
                    public void onClickLeft() {
                        DialogManager.getInstance().dismissLoading();
                    }

                    @Override
                    public void onClickRight() {
                        memberCard.get().setActivityIsActive(false);
                        uuid = UUID.randomUUID().toString();
                        submitPay();
                    }
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK return before super is called.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // When the coupon flow started by finishWithResult reports success, this activity also
        // ends with RESULT_OK.
        if (requestCode == this.requestCode) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void destroy() {
        cancelRequests();
        super.destroy();
    }

    /**
     * Each service cancels the requests sent with requestTag; the services may be null if
     * construction did not complete.
     */
    private void cancelRequests() {
        if (memberCardInfoService != null) {
            memberCardInfoService.cancel(requestTag);
        }
        if (memberCardApplyService != null) {
            memberCardApplyService.cancel(requestTag);
        }
    }
}
