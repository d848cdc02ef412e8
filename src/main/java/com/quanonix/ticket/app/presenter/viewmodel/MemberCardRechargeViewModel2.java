/*
 * Runs the member-card recharge screen. It loads the card and then its payment tools, builds the
 * preset amount slots, tracks the chosen amount in cents, and submits a recharge order. Card data
 * comes from a saved Bundle, from Intent args, or from loose Intent extras, and the card listener
 * then refreshes it from the server. Data flows in this order: memberCardListener, then
 * bindMemberCard, then loadPayTools, then payToolListener, and submitRecharge goes to
 * rechargeListener. That order matters, because the pay-tool request needs usePolicyId and
 * cardCinemaLinkId, which the bind step sets. A value card ("V") finishes on a result page, while
 * other cards go on to an order payment page. The fields rechargeAmount (cents as a string),
 * minRechargeAmount, selectedActivity and selectedPayToolIndex are shared by the amount, gift and
 * submit paths.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableMap;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.app.presenter.intent.MemberCardOrderArgsMapper;
import com.quanonix.ticket.app.presenter.intent.MemberCardRechargeArgs;
import com.quanonix.ticket.app.presenter.intent.MemberCardRechargeArgsMapper;
import com.quanonix.ticket.app.presenter.vModel.CardAcitivityVo;
import com.quanonix.ticket.app.presenter.vModel.LevelActivityVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardRechargeVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.ObservableFieldsVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.TextFlag;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.ActivityGiftMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.MemberCardRechargeMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.model.extend.H5RechargeCardResultModel;
import com.quanonix.ticket.biz.requestMo.GetPayMethodMo;
import com.quanonix.ticket.biz.requestMo.MemberCardRechargeRequestMo;
import com.quanonix.ticket.biz.requestMo.MemberCardRequestMo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.OrderCouponService;
import com.quanonix.ticket.biz.remote.OrderRemoteService;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.GsonUtils;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MemberCardRechargeViewModel2 extends ActivityViewModel {

    /**
     * The two request codes tell apart the result page and the order payment page when their
     * results come back in onActivityResult.
     */
    private final int rechargeRequestCode = 1000;
    private final int payRequestCode = 1001;
    /**
     * Used as the step in calculateAmount only when the card's step value did not parse to a
     * positive number.
     */
    private final float defaultStepFactor = 2f;                       // 默认金额步进基数
    /**
     * Marks "no pay tool selected". validateRechargeInput blocks submission while
     * selectedPayToolIndex holds this value.
     */
    private final int invalidIndex = -1;
    /**
     * The cap is in cents, 50000 × 100 = 5,000,000. validateRechargeInput rejects amounts equal to
     * or above it, so the largest accepted value is 4,999,999 cents.
     */
    private final float maxRechargeAmount = 50000f * 100;           // 5w 上限
    private int selectedPayToolIndex = invalidIndex;                 // 支付工具选中索引
    private String cardType;
    private String cardNumber;
    private String leaseCode;
    private String cardCinemaLinkId;
    private String minInAmount;                                       // 储值卡最小储值金额
    private String usePolicyId;                                       // 用卡策略编码
    private String cardRechargeFrom;
    private String cardRechargeFlag;
    /**
     * This tag is passed with every service call, so that destroy can cancel all of this view
     * model's pending requests by the same tag.
     */
    private int requestTag = hashCode();
    /**
     * Sent as the order number on each recharge attempt. A failed attempt replaces it with a fresh
     * UUID, so a retry is never sent with a number the server has already rejected.
     */
    private String orderNo = UUID.randomUUID().toString();
    private MemberCardRechargeArgs rechargeArgs;
    private String cinemaLinkId;

    /**
     * Starts at 5000 cents. bindCardAmount later replaces it from the card, and never lets it fall
     * below 5000.
     */
    private float minRechargeAmount = 5000f;                         // 最低充值金额（分）
    private float amountStep = 5000f;                                 // 金额步进值（分）
    public String incrementalType = "step";                           // 递增类型：multiple/step
    /**
     * The amount to charge, held as a string of cents. For example, entering "120" yuan stores
     * "12000". It is read by validation, by submission and by the activity filter.
     */
    private String rechargeAmount;

    public ObservableField<String> amountText = new ObservableField<>();             // 主按钮金额显示
    public ObservableField<String> inputAmount = new ObservableField<>();             // 自定义输入金额
    public ObservableField<String> amountHint = new ObservableField<>(TicketApplication.getStr(R.string.input_recharge_balance)); // 最低金额提示
    public ObservableInt selectedAmountIndex = new ObservableInt();  // 当前选中金额索引
    public ObservableInt payToolSelection = new ObservableInt();     // 支付工具选中状态
    public ObservableField<String> confirmText = new ObservableField<>();            // 确认按钮文案
    public ObservableBoolean submitEnabled = new ObservableBoolean(true);            // 提交按钮可用性
    public ObservableMap<Integer, TextFlag> amountItems = new ObservableArrayMap<>();
    public ObservableField<MemberCardVo> memberCard = new ObservableField<>();
    public ObservableField<AdapterData<PayToolVo>> payToolAdapter = new ObservableField<>();
    /**
     * The view model writes only 0 or -1 here (see selectPayTool). The starting value of -100
     * makes sure the first write is seen as a change.
     */
    public ObservableInt selectionToggle = new ObservableInt(-100);
    /**
     * Flipped with bitwise NOT each time, so it alternates between 0 and -1.
     */
    private int selectionToggleState = 0;

    /**
     * Holds only the card activities whose minimum level amount the current recharge amount
     * reaches. It is rebuilt by updateActivitySelection.
     */
    private List<CardAcitivityVo> activityList = new ArrayList<>();
    public CardAcitivityVo selectedActivity;
    public ObservableFieldsVo activityInfo = new ObservableFieldsVo();

    public ObservableField<String> giftDescription = new ObservableField<>();        // 充值赠送描述
    public ObservableField<Boolean> showGiftDescription = new ObservableField<>(false);
    public HeaderVo titleBar;

    private MemberCardService memberCardService;
    private OrderCouponService payToolService;
    private PayToolListVo payToolList;
    private EmptyMtopListener<PayInfoMo> payToolListener;
    private MtopResultListener<MemberCardMo> memberCardListener;
    private MtopResultListener<MemberCardRechargeMo> rechargeListener;
    private SwitchLayoutCallBack payToolFailCallback;

    // region onInit

    public MemberCardRechargeViewModel2(Bundle params, Intent itn) {
        // 保存的状态或 Intent 参数都需兼容
        initCallbacks();
        // Both services and all the listeners are created before any branch below calls
        // loadMemberCard, which needs memberCardService and memberCardListener.
        initServices();
        initRetryCallback();
        // cinemaLinkId comes from the stored cinema. When no cinema is stored it stays null, and
        // loadPayTools later shows an error toast instead of making a request.
        if (PreferenceAccessor.getCinemaVo() != null) {
            cinemaLinkId = PreferenceAccessor.getCinemaVo().getCinemaLinkId();
        }

        if (params != null) {
            // 从保存的状态恢复时，先解析 rechargeArgs
            rechargeArgs = MemberCardRechargeArgsMapper.parseBundle(params);
            // payToolList is still null at this point, so the list saved by onSaveInstanceState
            // under "payToolList" is used whenever it exists.
            if (payToolList == null) {
                payToolList = (PayToolListVo) params.get("payToolList");
            }

            if (rechargeArgs != null && rechargeArgs.memberCard != null) {
                this.memberCard.set(rechargeArgs.memberCard);
                this.cardType = rechargeArgs.memberCard.getCardType();
                this.cardNumber = rechargeArgs.memberCard.getCardNumber();
                this.leaseCode = rechargeArgs.memberCard.getLeaseCode();
                this.cardCinemaLinkId = rechargeArgs.memberCard.getCardCinemaLinkId();
                this.minInAmount = rechargeArgs.memberCard.getMinInAmt();
                // For value cards the minimum is taken from the card's raw minimum string.
                // bindCardAmount recomputes it after the server responds.
                if (isValueCardType()) {
                    this.minRechargeAmount = StringUtils.parseFloat(this.minInAmount);
                }
                loadMemberCard();
            }
        } else if (itn != null) {
            // 无保存的状态时，解析 Intent
            rechargeArgs = MemberCardRechargeArgsMapper.parseIntent(itn);

            if (rechargeArgs != null && rechargeArgs.memberCard != null) {
                this.memberCard.set(rechargeArgs.memberCard);
                this.cardType = rechargeArgs.memberCard.getCardType();
                this.cardNumber = rechargeArgs.memberCard.getCardNumber();
                this.leaseCode = rechargeArgs.memberCard.getLeaseCode();
                this.cardCinemaLinkId = rechargeArgs.memberCard.getCardCinemaLinkId();
                this.minInAmount = rechargeArgs.memberCard.getMinInAmt();
                if (isValueCardType()) {
                    this.minRechargeAmount = StringUtils.parseFloat(this.minInAmount);
                }
                loadMemberCard();
            } else {
                // This is the fallback when the Intent has no parsed card: loose extras identify
                // the card, and loadMemberCard fetches the rest from the server.
                this.cardType = itn.getStringExtra("cardType");
                this.cardNumber = itn.getStringExtra("cardNumber");
                this.leaseCode = itn.getStringExtra("leaseCode");
                this.cardCinemaLinkId = itn.getStringExtra("cardCinemaLinkId");
                this.minInAmount = itn.getStringExtra("minInAmt");
                this.cardRechargeFrom = itn.getStringExtra("cardRechargeFrom");
                if (isValueCardType()) {
                    this.minRechargeAmount = StringUtils.parseFloat(this.minInAmount);
                }
                loadMemberCard();
            }
        }

        // Index 5 is the custom-amount slot set by selectCustomAmount. Moving to any other slot
        // restores the default input hint, and staying on 5 keeps the minimum-amount hint.
        selectedAmountIndex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (selectedAmountIndex.get() != 5) {
                    resetBalanceLabel();
                }
            }
        });

        // Runs last, after loadMemberCard has already been called, so cardType here is the value
        // taken from the args or extras.
        initView();
    }

    public void initView() {
        // A card type of "A" gets the renew title, and every other type gets the recharge title.
        String title = "A".equals(cardType) ? TicketApplication.getStr(R.string.renew_member_card) : TicketApplication.getStr(R.string.recharge);
        titleBar = new HeaderVo(0, TicketApplication.getStr(R.string.iconf_xiangzuojiantou), 8, null, title);

        // This replaces the adapter field with a new ObservableField. applyPayToolList and
        // selectPayTool later work on the adapter created here.
        payToolAdapter = new ObservableField<>(new AdapterData(null, 244, 288));
        payToolAdapter.get().setClickListeners(createPayToolClickListeners());
        // Sets the input hint to its default text.
        resetBalanceLabel();
    }

    // endregion

    // region 会员卡与充值金额

    private void loadMemberCard() {
        // The request carries the stored cinema id, the card identifiers and the logged-in account
        // id. The result arrives in memberCardListener under requestTag.
        MemberCardRequestMo requestMo = new MemberCardRequestMo(cinemaLinkId, cardNumber, leaseCode, LoginManager.getInstance().getAccount().accountId, cardCinemaLinkId);
        memberCardService.bindMemberCard(requestTag, requestMo, memberCardListener);
    }

    /**
     * Copies the server card's identifiers into the fields that the pay-tool and recharge requests
     * use. Amount setup comes after that, so the card's own minimum and step apply.
     */
    private void bindMemberCard() {
        cardType = memberCard.get().getCardType();
        cardNumber = memberCard.get().getCardNumber();
        leaseCode = memberCard.get().getLeaseCode();
        minInAmount = memberCard.get().getMinInAmt();
        usePolicyId = memberCard.get().getUsePolicyId();
        // The card's cinema link id replaces the one from the args or extras only when the card
        // has a non-empty one, so an earlier value is not cleared.
        if (StringUtils.isNullOrEmpty(memberCard.get().getCardCinemaLinkId()) == false) {
            this.cardCinemaLinkId = memberCard.get().getCardCinemaLinkId();
        }
        bindCardAmount();
        // Preset amount slots are built only for value cards. Other cards are charged their fixed
        // minimum.
        if (isValueCardType()) {
            buildAmountItems();
        }
    }

    /**
     * Resets the amount state to the card's minimum and chooses slot 0. Setting slot 0 fires the
     * index callback, which resets the hint.
     */
    private void bindCardAmount() {
        if (this.memberCard == null || this.memberCard.get() == null) {
            return;
        }

        // A minimum that is missing, cannot be parsed or is below 5000 cents becomes 5000. For
        // example, "3000" gives 5000 and "8000" gives 8000.
        minRechargeAmount = parseMinAmount(this.memberCard.get().getMinInAmt());
        // An unparsable step becomes -1. calculateAmount then uses defaultStepFactor.
        amountStep = parseFloatOrDefault(this.memberCard.get().getAmtStrp());
        incrementalType = this.memberCard.get().getIncrementalType();

        // The cents value is truncated to a whole number. For example, 5000f becomes "5000".
        rechargeAmount = String.valueOf((long) minRechargeAmount);
        amountText.set(PriceFormatter.getInstance().formatCents(minRechargeAmount));

        // For non-value cards the button shows the card's raw minimum, formatted directly from its
        // string.
        if (!isValueCardType()) {
            minInAmount = this.memberCard.get().getMinInAmt();
            amountText.set(PriceFormatter.getInstance().formatCentsString(minInAmount));
        }
        confirmText.set(TicketApplication.getStr(R.string.member_card_ensure_pay) + " "
                + TicketApplication.getStr(R.string.money) + amountText.get());
        selectedAmountIndex.set(0);
        updateActivitySelection();
    }

    /**
     * The recharge amount is read in cents. Below 5000 the method returns early and leaves the
     * previous list and selection as they were.
     */
    private void updateActivitySelection() {
        int amount = PriceFormatter.getInstance().parseIntSafe(rechargeAmount);
        if (amount < 5000) return;
        activityList.clear();

        if (memberCard == null || memberCard.get() == null) {
            return;
        }
        // Keeps each activity whose minimum level amount is at or below the amount. For example,
        // with an amount of 10000, activities at 5000 and 20000 leave only the first.
        List<CardAcitivityVo> list = memberCard.get().getActivityList();
        if (!AppHelper.getInstance().isEmpty(list)) {
            for (CardAcitivityVo activity : list) {
                if (activity.getMinLevelAmount() <= amount) {
                    // The first and last flags are cleared on every kept item before the new ends
                    // are marked, so flags from an earlier filter do not linger.
                    activity.setFirst(false);
                    activity.setLast(false);
                    activityList.add(activity);
                }
            }
            if (activityList.size() > 0) {
                // The first kept activity becomes the default selection and is marked selected.
                selectedActivity = activityList.get(0);
                selectedActivity.setFirst(true);
                selectedActivity.selected.set(true);
                activityList.get(activityList.size() - 1).setLast(true);
                activityInfo.title.set(selectedActivity.getActivityTag());

                // Shown only when the card reports that it has an activity.
                activityInfo.loading.set(memberCard.get().isHasActivity());
            } else {
                selectedActivity = null;
                activityInfo.loading.set(false);
            }
        }
    }

    private void resetBalanceLabel() {
        amountHint.set(TicketApplication.getStr(R.string.input_recharge_balance));
    }
    // endregion

    // region 支付工具

    public void loadPayTools() {
        // The request needs a cinema id. usePolicyId and cardCinemaLinkId come from
        // bindMemberCard, which runs before this call on the card-success path.
        if (StringUtils.isNullOrEmpty(cinemaLinkId) == false) {
            GetPayMethodMo payMethodMo = new GetPayMethodMo(cinemaLinkId, GetPayMethodMo.orderCategoryDefault, usePolicyId, cardCinemaLinkId);
            payToolService.payOrderByCard(requestTag, payMethodMo, payToolListener);
        } else {
            AppHelper.getInstance().showToast(activity, TicketApplication.getStr(R.string.illegalValue));
        }
    }

    /**
     * The pay-tool listener shows a loading dialog before the request starts. A failure shows a
     * dialog that uses payToolFailCallback, whose left button retries the load.
     */
    private void initPayToolListener() {
        payToolListener = new EmptyMtopListener<PayInfoMo>() {

            @Override
            public void onSuccess(PayInfoMo payInfoMo) {
                handlePayInfo(payInfoMo);
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                showLoading(R.string.loading_pay_method);
            }

            @Override
            public void onFail(int code, int subCode, String msg) {
                DialogManager.getInstance().dismissLoading();
                DialogManager.getInstance().showDialogWithBack(activity, TicketApplication.getStr(R.string.loading_pay_tool_fail), TicketApplication.getStr(R.string.ensure), TicketApplication.getStr(R.string.cancel), payToolFailCallback);
                super.onFail(code, subCode, msg);
            }

            public void handlePayInfo(PayInfoMo payInfoMo) {
                DialogManager.getInstance().dismissLoading();
                if (payInfoMo != null) {
                    // Keeps cardRechargeFlag from the same response, because submitRecharge sends
                    // it with the recharge request.
                    payToolList = new PayToolListVo(payInfoMo.payTools, false);
                    cardRechargeFlag = payInfoMo.cardRechargeFlag;
                    applyPayToolList();
                }
                super.onSuccess(payInfoMo);
            }
        };
    }

    /**
     * Selects the first tool when the list has any tools. With an empty list, selectedPayToolIndex
     * becomes invalidIndex and submission is blocked.
     */
    private void applyPayToolList() {
        if (!AppHelper.getInstance().isEmpty(payToolList.getListPayToolVo())) {
            selectedPayToolIndex = 0;
            payToolAdapter.get().addAll(payToolList.getListPayToolVo());
            selectPayTool(selectedPayToolIndex);

            // This runs after selectPayTool(0), so the selection state ends at invalidIndex. The
            // selected index is still kept in selectedPayToolIndex.
            payToolSelection.set(invalidIndex);
        } else {
            selectedPayToolIndex = invalidIndex;
        }
    }

    /**
     * Returns the listener map attached to the pay-tool adapter. A click on the item under key 315
     * selects that position.
     */
    private SparseArray<OnClickListener> createPayToolClickListeners() {
        SparseArray<OnClickListener> onClickListeners = new SparseArray<>();
        onClickListeners.append(315, new OnClickListener() {
            @Override
            public void onClick(int position) {
                selectPayTool(position);
            }
        });
        return onClickListeners;
    }

    /**
     * Stores the index, marks that item in the adapter, then flips the toggle so that observers
     * see a change on every selection.
     */
    private void selectPayTool(int position) {
        selectedPayToolIndex = position;
        PayToolListVo.selectPayTool(payToolAdapter.get().items, position);
        // Bitwise NOT alternates between 0 and -1. selectionToggle therefore always gets a value
        // different from its current one, and every selection is notified.
        selectionToggleState = ~selectionToggleState;
        selectionToggle.set(selectionToggleState);
    }
    // endregion

    // region 充值提交

    private void initRechargeListener() {
        // Submit stays disabled from onPreExecute until a failure, or until a success that does
        // not have orderSuccessNotPayYet set. In the other success case it stays disabled.
        rechargeListener = new EmptyMtopListener<MemberCardRechargeMo>() {

            @Override
            public void onSuccess(MemberCardRechargeMo rechargeMo) {
                handleRechargeResult(rechargeMo);
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                submitEnabled.set(false);
                DialogManager.getInstance().showLoading(activity, TicketApplication.getStr(R.string.recharging).toString(), false);
            }

            @Override
            public void onFail(int code, int subCode, String msg) {
                super.onFail(code, subCode, msg);
                DialogManager.getInstance().dismissLoading();
                // A fresh order number makes the next submit a new order.
                orderNo = UUID.randomUUID().toString();
                submitEnabled.set(true);

                // For code -200 the message is split on "|" and the second part is shown, so for
                // "X|text" the toast reads "text". A message with no "|" shows the generic
                // pay-failure text.
                if (code == -200) {
                    String[] split = msg.split("\\|");
                    if (split.length > 1) {
                        AppHelper.getInstance().showToast(activity, split[1]);
                    } else {
                        AppHelper.getInstance().showToast(activity, TicketApplication.getStr(R.string.pay_fail));
                    }

                } else if (subCode == 6) {
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }

                    DialogManager.getInstance().showDialogWithBack(activity, TicketApplication.getStr(R.string.activity_tips_number_os_full), TicketApplication.getStr(R.string.think_again), TicketApplication.getStr(R.string.continue_to_open), new SwitchLayoutCallBack() {

                        @Override
                        public void onClickLeft() {
                            DialogManager.getInstance().dismissAll();
                        }

                        @Override
                        public void onClickRight() {
                            memberCard.get().setActivityIsActive(false);
                            orderNo = UUID.randomUUID().toString();
                            submitRecharge();
                        }
                    }).show();
                } else {
                    AppHelper.getInstance().showToast(activity, msg);
                }
            }

            // Runs only when the server did not report an order that is still unpaid. Value cards
            // finish on the result page, and all other cards go on to the order payment page.
            public void handleRechargeResult(MemberCardRechargeMo rechargeMo) {
                if (!rechargeMo.orderSuccessNotPayYet) {
                    submitEnabled.set(true);
                    if (isValueCardType()) {
                        finishWithRechargeResult(rechargeMo);
                    } else {
                        startOrderPayment(rechargeMo);
                    }
                }
                super.onSuccess(rechargeMo);
            }
        };
    }

    /**
     * The JSON success result goes into this activity's own Intent and is returned as RESULT_OK.
     * The result page is then opened and this screen is closed.
     */
    private void finishWithRechargeResult(MemberCardRechargeMo rechargeMo) {
        Intent data = activity.getIntent();
        data.putExtra("com.norrerel.watlas.navigator.EXTRA_RESULT_DATA", GsonUtils.toJson(new H5RechargeCardResultModel(true)));

        activity.setResult(Activity.RESULT_OK, data);
        int rechargeCount;
        try {
            // amountText holds the displayed amount. If it is not a plain integer string, the
            // parse fails and -1 is passed on instead.
            rechargeCount = Integer.parseInt(amountText.get());
        } catch (Exception e) {
            rechargeCount = -1;
        }
        MemberCardRechargeVo vo = new MemberCardRechargeVo(rechargeMo, String.valueOf(rechargeCount), cardCinemaLinkId);
        // Tells the result page whether a gift description was shown for this recharge.
        rechargeArgs.hasGifts = showGiftDescription.get();
        ComponentFactory.createRechargeResultComponent().params(MemberCardRechargeArgsMapper.of(rechargeArgs).setMemberCardRechargeVo(vo).
                setCardCinemaLinkId(cardCinemaLinkId).setLeaseCode(leaseCode).setCardNumber(cardNumber).setCardRechargeFrom(cardRechargeFrom)).startForResult(activity, rechargeRequestCode);
        activity.finish();
    }

    /**
     * Opens order payment for the order the server just created. A RESULT_OK from it is handled
     * under payRequestCode in onActivityResult.
     */
    private void startOrderPayment(MemberCardRechargeMo rechargeMo) {
        ComponentFactory.createCardOrderPayComponent().params(MemberCardOrderArgsMapper.create().setMemberCard(memberCard.get())
                .setOrderType(rechargeMo.orderType).setCardOrderId(rechargeMo.orderId)).startForResult(activity, payRequestCode);
    }
    // endregion

    // region 基础初始化

    private void initServices() {
        // Each service is looked up by its interface name together with its implementation class
        // name.
        memberCardService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), com.quanonix.ticket.biz.service.remote.MemberCardService.class.getName());
        payToolService = (OrderCouponService) ShawshankServiceManager.getSafeShawshankService(OrderCouponService.class.getName(), OrderRemoteService.class.getName());
    }

    /**
     * The listeners are built first so that they exist before the constructor sends any request.
     */
    private void initCallbacks() {
        initPayToolListener();
        initRechargeListener();
        initInputAmountListener();
        initMemberCardListener();
    }

    /**
     * The custom input is read as whole yuan and stored in cents, so "120" becomes "12000". Empty
     * or null input, including the null written by selectAmount, is ignored.
     */
    public void initInputAmountListener() {
        inputAmount.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!AppHelper.getInstance().isEmpty(inputAmount.get())) {
                    amountText.set(inputAmount.get());
                    rechargeAmount = String.valueOf(Integer.valueOf(inputAmount.get()) * 100);
                    confirmText.set(TicketApplication.getStr(R.string.member_card_ensure_pay) + " " + TicketApplication.getStr(R.string.money) + amountText.get());
                    updateActivitySelection();
                }
            }
        });
    }

    /**
     * On success the response is wrapped, bound and followed by the pay-tool load. A null response
     * or a failure opens the retry dialog.
     */
    private void initMemberCardListener() {
        memberCardListener = new EmptyMtopListener<MemberCardMo>() {
            @Override
            public void onSuccess(MemberCardMo cardMo) {
                handleMemberCard(cardMo);
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                showLoading(R.string.loading_member_card);
            }

            public void handleMemberCard(MemberCardMo memberCardMo) {
                super.onSuccess(memberCardMo);
                DialogManager.getInstance().dismissLoading();
                if (memberCardMo != null) {
                    // The card is replaced before bindMemberCard reads it, and loadPayTools runs
                    // after the bind because it needs the bound usePolicyId and cardCinemaLinkId.
                    memberCard.set(new MemberCardVo(memberCardMo));
                    bindMemberCard();
                    loadPayTools();
                } else {
                    showLoadMemberCardError(null);
                }
            }

            @Override
            public void onFail(int code, int subCode, String msg) {
                super.onFail(code, subCode, msg);
                DialogManager.getInstance().dismissLoading();
                showLoadMemberCardError(msg);
            }
        };
    }

    /**
     * Used by the pay-tool failure dialog. Its left button reloads the pay tools, and its right
     * button does nothing.
     */
    private void initRetryCallback() {
        payToolFailCallback = new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {
                loadPayTools();
            }

            @Override
            public void onClickRight() {
                //do nothing
            }
        };
    }
    // endregion

    // region 生命周期

    @Override
    public void onResume() {
        // Clears any loading dialog still showing when the screen returns, and refreshes orders
        // through the pay-tool service.
        DialogManager.getInstance().dismissLoading();
        payToolService.refreshOrders();
    }

    /**
     * The card and the pay-tool list are saved under "memberCard" and "payToolList". The
     * constructor reads "payToolList" back from the same Bundle.
     */
    @Override
    public Bundle onSaveInstanceState(Bundle bundle) {
        if (memberCard != null) {
            bundle.putSerializable("memberCard", memberCard.get());
        }
        if (payToolList != null) {
            bundle.putSerializable("payToolList", payToolList);
        }
        return bundle;
    }

    /**
     * Any non-OK result is ignored. An OK result from either the result page or the payment page
     * is passed on as RESULT_OK, and this screen is closed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == rechargeRequestCode) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }

        if (requestCode == payRequestCode) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Dismisses all dialogs and cancels this view model's pending card and pay-tool requests by
     * requestTag.
     */
    @Override
    public void destroy() {
        super.destroy();
        DialogManager.getInstance().dismissAll();
        memberCardService.cancel(requestTag);
        payToolService.cancel(requestTag);
    }
    // endregion

    // region 金额相关方法

    public void selectAmount(int index) {
        // Setting the index first lets the callback reset the hint. Clearing the custom input with
        // null is skipped by the input listener.
        selectedAmountIndex.set(index);
        inputAmount.set(null);
        // The slot's formatted amount is treated as whole yuan and multiplied by 100. For example,
        // "150" gives rechargeAmount "15000".
        rechargeAmount = String.valueOf(Integer.valueOf(calculateAmount(index)) * 100);
        amountText.set(calculateAmount(index));
        confirmText.set(TicketApplication.getStr(R.string.member_card_ensure_pay) + " " + TicketApplication.getStr(R.string.money) + amountText.get());

        updateActivitySelection();
    }

    /**
     * Raises any minimum below 5000 cents to 5000. Unparsable input, which comes back as -1, also
     * becomes 5000.
     */
    private float parseMinAmount(String rawMin) {
        float min = parseFloatOrDefault(rawMin);
        return min < 5000f ? 5000f : min;
    }

    /**
     * Returns -1 for null or non-numeric input instead of throwing.
     */
    private float parseFloatOrDefault(String raw) {
        try {
            return Float.parseFloat(raw);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Computes the amount for a slot from the minimum and the step. In "multiple" mode the minimum
     * is multiplied by step raised to the index, so 5000 × 2³ gives 40000 at index 3. Every other
     * mode adds step × index, so 5000 + 5000 × 2 gives 15000 at index 2.
     */
    private String calculateAmount(int index) {
        float step = amountStep > 0 ? amountStep : defaultStepFactor;
        String amount;
        if ("multiple".equals(incrementalType)) {
            amount = PriceFormatter.getInstance().formatCents(minRechargeAmount * (float) Math.pow(step, index));
        } else {
            amount = PriceFormatter.getInstance().formatCents(minRechargeAmount + step * index);
        }
        return amount;
    }

    /**
     * Rebuilds six slots, indexes 0 to 5. Each slot gets its amount and a flag for whether that
     * amount reaches the card's activity level.
     */
    public void buildAmountItems() {
        amountItems.clear();
        for (int amountIndex = 0; amountIndex < 6; amountIndex++) {
            TextFlag amountVo = new TextFlag();
            amountVo.setText(getAmountAt(amountIndex));
            boolean hasGift = isActivityAvailable(amountVo.getText());
            amountVo.setFlag(hasGift);
            amountItems.put(amountIndex, amountVo);
        }
    }

    // 第一档金额同时刷新赠送描述
    public String getAmountAt(int index) {
        // Asking for slot 0 also updates the gift description, using that slot's yuan amount
        // converted to cents.
        String amount = calculateAmount(index);
        if (index == 0) {
            updateGiftDescription(PriceFormatter.getInstance().parseIntSafe(amount) * 100);
        }
        return amount;
    }

    /**
     * Converts the yuan string to cents and compares it with the card's minimum level. It returns
     * false when no card is loaded or the card has no activity.
     */
    public boolean isActivityAvailable(String amount) {
        if (memberCard.get() == null) {
            return false;
        }
        return memberCard.get().isHasActivity() && PriceFormatter.getInstance().parseIntSafe(amount) * 100 >= memberCard.get().getMinLevelAmount();
    }

    /**
     * The amount is in cents. The description is cleared first, so a failed lookup leaves nothing
     * from an earlier amount, and the show flag follows whatever text remains.
     */
    private void updateGiftDescription(int amount) {
        giftDescription.set(null);
        if (selectedActivity != null && selectedActivity.getHasLevelActivities()) {
            List<ActivityGiftMo> gifts = findGiftsForAmount(selectedActivity.getLevelActivities(), amount);
            if (gifts != null && gifts.size() > 0) {
                List<String> giftStrings = new ArrayList<>();
                for (ActivityGiftMo gift : gifts) {
                    giftStrings.add(String.format(TicketApplication.getStr(R.string.member_card_recharge_gift_detail), gift.giftName, Long.toString(gift.giftCount)));
                }
                // The amount is shown in yuan by integer division, so 15000 cents gives "150", and
                // the gift entries are joined with a full-width comma.
                String giftDetail = String.format(TicketApplication.getStr(R.string.member_card_recharge_success_gift_desc), String.valueOf(amount / 100), StringUtils.join(giftStrings, '，'));
                giftDescription.set(giftDetail);
            }
        }
        showGiftDescription.set(StringUtils.isNotEmpty(giftDescription.get()));
    }

    /**
     * Returns the gifts of the first level in list order whose threshold is at or below the
     * amount. For 25000 cents, levels [20000, 10000] give the 20000 gifts and levels [10000,
     * 20000] give the 10000 gifts. It returns null when no level is reached.
     */
    private List<ActivityGiftMo> findGiftsForAmount(List<LevelActivityVo> list, int amountCents) {
        for (LevelActivityVo activityVo : list) {
            int currentLevelAmountCents = PriceFormatter.getInstance().parseIntSafe(activityVo.getLevelAmount());
            if (amountCents >= currentLevelAmountCents) {
                return activityVo.getGiftList();
            }
        }
        return null;
    }

    public void selectCustomAmount() {
        // Index 5 is the custom slot, so the index callback leaves this minimum-amount hint in
        // place.
        selectedAmountIndex.set(5);
        amountHint.set(String.format("¥%s起", getFormattedMinAmount()));
    }

    public String getFormattedMinAmount() {
        return PriceFormatter.getInstance().formatCents(minRechargeAmount);
    }
    // endregion

    // region 充值提交前校验

    public void submitRecharge() {
        // Only the validated amount and a selected pay tool get past this check.
        if (!validateRechargeInput()) {
            return;
        }

        int rechargeAmountValue = StringUtils.parseInt(rechargeAmount);
        // Non-value cards are always charged their minimum amount, whatever slot or input was
        // chosen.
        if (!isValueCardType()) {
            rechargeAmountValue = StringUtils.parseInt(minInAmount);
        }

        if (payToolList != null) {
            // Uses the index checked by validateRechargeInput. The same cents amount is sent in
            // two request fields, together with the current orderNo and the optional activity id.
            PayToolVo selectedPayTool = payToolList.getListPayToolVo().get(selectedPayToolIndex);
            MemberCardRechargeRequestMo requestMo = new MemberCardRechargeRequestMo(selectedPayTool.getPayToolId(), cinemaLinkId, cardNumber, String.valueOf(rechargeAmountValue), 0,
                    leaseCode, String.valueOf(rechargeAmountValue), selectedPayTool.getPaymentMethodCode(), selectedPayTool.getPaymentConfigId(), orderNo, getActivityId(), cardCinemaLinkId, cardRechargeFlag);
            memberCardService.rechargeCard(activity, requestTag, requestMo, rechargeListener);
        } else {
            AppHelper.getInstance().showToast(activity, TicketApplication.getStr(R.string.illegalValue));
        }
    }

    /**
     * All comparisons are in cents. For example, with rechargeAmount "4000" and a minimum of 5000,
     * the toast reports 50, which is 5000 / 100.
     */
    private boolean validateRechargeInput() {
        if (AppHelper.getInstance().isEmpty(rechargeAmount)) {
            AppHelper.getInstance().showToast(activity, TicketApplication.getStr(R.string.recharge_money_is_empty));
            return false;
        }

        float amount = Float.parseFloat(rechargeAmount);
        if (amount < minRechargeAmount) {
            AppHelper.getInstance().showToast(activity, TicketApplication.getStr(R.string.less_than_min_recharge, String.valueOf((int) (minRechargeAmount / 100f))));
            return false;
        }
        // The limit is exclusive, so exactly 5,000,000 cents is rejected.
        if (amount >= maxRechargeAmount) {
            AppHelper.getInstance().showToast(activity, TicketApplication.getStr(R.string.more_than_max_recharge, String.valueOf(50000)));
            return false;
        }

        if (selectedPayToolIndex == invalidIndex) {
            AppHelper.getInstance().showToast(activity, TicketApplication.getStr(R.string.select_pay_method));
            return false;
        }
        return true;
    }

    /**
     * Returns null when no activity passes the amount filter, and the request then carries no
     * activity.
     */
    private String getActivityId() {
        if (selectedActivity != null) {
            return selectedActivity.getActivityId();
        }
        return null;
    }
    // endregion

    // region Dialog 工具

    public void showActivitySelector() {
        // The dialog is opened only on a live activity. Its click handler reads the new choice and
        // then recomputes gifts from the current cents amount.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        syncActivitySelection();
        DialogManager.getInstance().showActivitySelectDialog(activity, activityList, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readSelectedActivity();
                updateGiftDescription(PriceFormatter.getInstance().parseIntSafe(rechargeAmount));
            }
        });
    }

    private void syncActivitySelection() {
        // Marks only the current selectedActivity, so the dialog opens showing it. Whenever
        // activityList has items, updateActivitySelection has already set selectedActivity.
        if (AppHelper.getInstance().isEmpty(activityList)) {
            return;
        }
        for (CardAcitivityVo activityVo : activityList) {
            if (activityVo.getActivityId().equals(selectedActivity.getActivityId())) {
                activityVo.selected.set(true);
            } else {
                activityVo.selected.set(false);
            }
        }
    }

    /**
     * Takes the selected item from the list. If several are marked, the last one in list order
     * wins.
     */
    private void readSelectedActivity() {
        if (AppHelper.getInstance().isEmpty(activityList)) {
            return;
        }
        for (CardAcitivityVo activityVo : activityList) {
            if (activityVo.selected.get()) {
                selectedActivity = activityVo;
                activityInfo.title.set(selectedActivity.getActivityTag());
            }
        }
    }

    /**
     * Shows the chosen activity's introduction. It does nothing when no activity is chosen or the
     * activity is finishing.
     */
    public void showActivityDescription() {
        if (activity == null || activity.isFinishing() || selectedActivity == null) {
            return;
        }
        DialogManager.getInstance().showExplanationDialog(activity, TicketApplication.getStr(R.string.activity_description), selectedActivity.getIntroduction());
    }

    /**
     * The loading dialog is shown only when an activity exists and is not finishing.
     */
    public void showLoading(int resId) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        DialogManager.getInstance().showLoading(activity, TicketApplication.getStr(resId), false);
    }

    /**
     * Uses the server message when there is one, and the generic load-failure text otherwise. The
     * left button retries the card load, and the right button closes the screen.
     */
    public void showLoadMemberCardError(String msg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String dialogText = StringUtils.isNullOrEmpty(msg) ? TicketApplication.getStr(R.string.load_member_card_fail) : msg;
        DialogManager.getInstance().showDialogWithBack(activity, dialogText, TicketApplication.getStr(R.string.retry), TicketApplication.getStr(R.string.cancel), new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {
                loadMemberCard();
            }

            @Override
            public void onClickRight() {
                activity.finish();
            }
        }).show();
    }

    /**
     * Shows the card's use agreement. It does nothing until a card is loaded.
     */
    public void showRenewDescription() {
        if (activity == null || activity.isFinishing() || memberCard.get() == null) {
            return;
        }
        DialogManager.getInstance().showExplanationDialog(activity, TicketApplication.getStr(R.string.member_card_renew_description), memberCard.get().getUseAgreement());
    }
    // endregion

    public boolean isValueCardType() {
        // A card type of "V" is treated as a value card with adjustable amounts, and every other
        // type pays its fixed minimum.
        return "V".equals(cardType);
    }
}
