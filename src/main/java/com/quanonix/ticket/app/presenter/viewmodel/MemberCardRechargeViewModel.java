/*
 * Drives a member card top-up screen: it restores the card from saved state or from the launching
 * intent, fixes the top-up amount at the card's minimum, loads payment tools and submits the
 * top-up order. requestPayInfo fetches tools through the order service, and its listener fills
 * payToolList and the adapter and preselects the first tool; a failure dialog's left button
 * retries the fetch. submitRecharge needs a selected tool, builds the request from the card, the
 * tool and tradeId, and on success opens the order result screen under REQUEST_CODE. An OK result
 * for that code finishes this screen with OK, and destroy cancels both services' requests tagged
 * with requestId.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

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
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.MemberCardRechargeMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.requestMo.GetPayMethodMo;
import com.quanonix.ticket.biz.requestMo.MemberCardRechargeRequestMo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.OrderCouponService;
import com.quanonix.ticket.biz.remote.OrderRemoteService;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.UUID;

/**
 * 会员卡充值
 *
 */

public class MemberCardRechargeViewModel extends ActivityViewModel {

    /**
     * Request code for the order result screen; onActivityResult finishes this screen only when an
     * OK result comes back with this same code.
     */
    private final int REQUEST_CODE = 1000;
    private final float maxAmount = 5000;
    /**
     * Marker for "no payment tool chosen"; selectedPayTool starts at this value, and
     * validatePaySelection refuses to submit while it holds it.
     */
    private final int invalidIndex = -1;

    private MemberCardService rechargeService;
    private OrderCouponService orderService;

    private MemberCardRechargeArgs rechargeParams;

    /**
     * Listener for the payment tool query: it shows loading before the call, fills the tool list
     * on success and offers a retry dialog on failure.
     */
    private EmptyMtopListener<PayInfoMo> payInfoListener;
    /**
     * Listener for the top-up order; it turns the pay button off while the call runs and back on
     * after a failure or a result without orderSuccessNotPayYet.
     */
    private MtopResultListener<MemberCardRechargeMo> rechargeListener;

    //格式化后的充值金额
    public ObservableField<String> amountText = new ObservableField<String>();

    public ObservableField<MemberCardVo> memberCard = new ObservableField<MemberCardVo>();

    public ObservableInt checkedIndex = new ObservableInt();

    public ObservableField<String> payButtonText = new ObservableField<String>();

    /**
     * Bound to the pay button; it is off from the moment a top-up request starts until that
     * request fails or returns a result that opens the result screen.
     */
    public ObservableBoolean payEnabled = new ObservableBoolean(true);

    //选中的支付方式下标
    private int selectedPayTool = invalidIndex;

    public ObservableField<AdapterData<PayToolVo>> payToolAdapter = new ObservableField<AdapterData<PayToolVo>>();

    //用于通知adapter更新的参数
    public ObservableInt selectedFlag = new ObservableInt(-100);

    /**
     * Top-up amount as a whole-number string taken from the card's minimum amount; it is formatted
     * for display into amountText and parsed again by submitRecharge.
     */
    private String amount;

    private SwitchLayoutCallBack dialogCallback;

    public HeaderVo titleBar;

    //支付方式列表
    private PayToolListVo payToolList;

    /**
     * Flipped with bitwise NOT on each selection (0, -1, 0, ...), so selectedFlag receives a
     * different value every time.
     */
    private int toggleMask = 0;

    /**
     * Tag shared by every request this model sends, which lets destroy cancel pending calls on
     * both services.
     */
    private int requestId = hashCode();
    /**
     * Trade id sent with each top-up; onFail replaces it, so a retry after a failure carries a
     * fresh id.
     */
    private String tradeId = UUID.randomUUID().toString();

    /**
     * Saved state takes precedence over the intent; with neither, rechargeParams stays null and
     * initPayTools skips the amount setup. initPayTools needs memberCard to be set first, and
     * dialogCallback is in place before requestPayInfo can be called from outside.
     */
    public MemberCardRechargeViewModel(Bundle savedInstanceState, Intent intent){
        if(savedInstanceState != null){
            rechargeParams = MemberCardRechargeArgsMapper.parseBundle(savedInstanceState);
            memberCard.set(rechargeParams.memberCard);
            // payToolList is still null at this point, so the list saved by onSaveInstanceState
            // under this same key is restored.
            if(payToolList == null){
                payToolList = (PayToolListVo)savedInstanceState.get("payToolList");
            }
        } else if(intent != null) {
            rechargeParams = MemberCardRechargeArgsMapper.parseIntent(intent);
            memberCard.set(rechargeParams.memberCard);
        }
        initTitleBar();
        initListeners();
        initPayTools();
        initServices();
        initDialogCallback();
    }

    private void initTitleBar() {
        titleBar = new HeaderVo(0, TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                View.GONE, null, TicketApplication.getStr(R.string.renew_member_card));
    }

    private void initPayTools() {
        if(memberCard != null && memberCard.get() != null) {
            // parseAmount returns -1 on bad input, and the long cast drops any fraction: a minimum
            // of "5000.9" gives "5000", and an unparseable one gives "-1".
            amount = String.valueOf((long) parseAmount(memberCard.get().getMinInAmt()));
            amountText.set(PriceFormatter.getInstance().formatCentsString(amount));
            payButtonText.set(TicketApplication.getStr(R.string.member_card_ensure_pay)
                    + " " + TicketApplication.getStr(R.string.money) + amountText.get());
        }
        // Replaces the field's initial ObservableField with one holding an adapter that has no
        // items; updatePayTools adds the tools once the query succeeds.
        payToolAdapter = new ObservableField<AdapterData<PayToolVo>>(new AdapterData<PayToolVo>(null, 244, 288));
        payToolAdapter.get().setClickListeners(createClickListeners());
    }

    private SparseArray<OnClickListener> createClickListeners() {
        SparseArray<OnClickListener> presenters = new SparseArray<OnClickListener>();
        // Maps key 315 to a listener that selects the tool at the clicked position.
        presenters.append(315, new OnClickListener() {
            @Override
            public void onClick(int position) {
                selectPayTool(position);
            }
        });
        return presenters;
    }

    private void initServices() {
        // Each lookup passes a service name and a remote implementation name; calls on both
        // services carry requestId and are cancelled in destroy.
        rechargeService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(
                MemberCardService.class.getName(),
                com.quanonix.ticket.biz.service.remote.MemberCardService.class.getName());
        orderService = (OrderCouponService) ShawshankServiceManager.getSafeShawshankService(
                OrderCouponService.class.getName(),
                OrderRemoteService.class.getName());
    }

    private void initListeners(){
        //支付工具查询监听器
        createPayInfoListener();
        //创建充值订单监听器
        createRechargeListener();
    }

    private void createPayInfoListener(){
        payInfoListener = new EmptyMtopListener<PayInfoMo>(){
            @Override
            public void onSuccess(PayInfoMo payInfoMo){
                handlePayInfo(payInfoMo);
            }

            @Override
            public void onPreExecute(){
                // This loading dialog is dismissed in handlePayInfo on success.
                DialogManager.getInstance().showLoading(activity,
                        TicketApplication.getStr(R.string.loading_pay_method), false);
                super.onPreExecute();
            }

            @Override
            public void onFail(int methodId, int code, String error){
                // The ensure button runs requestPayInfo again through dialogCallback; the cancel
                // button does nothing.
                DialogManager.getInstance().showDialogWithBack(activity,
                        TicketApplication.getStr(R.string.loading_pay_tool_fail),
                        TicketApplication.getStr(R.string.ensure),
                        TicketApplication.getStr(R.string.cancel),
                        dialogCallback);
                super.onFail(methodId, code, error);
            }

            public void handlePayInfo(PayInfoMo payInfoMo){
                DialogManager.getInstance().dismissLoading();
                // Rebuilds the tool list from the response; submitRecharge later indexes this same
                // list with selectedPayTool, so its order must match the adapter's.
                payToolList = new PayToolListVo(payInfoMo.payTools, false);
                updatePayTools();
                super.onSuccess(payInfoMo);
            }
        };
    }

    private void updatePayTools(){
        // memberCard is assigned at declaration and never reassigned in this class, so in practice
        // only an empty tool list leaves the selection at invalidIndex. With tools present they
        // are appended to the adapter, the first one is selected, and checkedIndex is reset to -1.
        if (memberCard == null
                || AppHelper.getInstance().isEmpty(payToolList.getListPayToolVo())) {
            selectedPayTool = invalidIndex;
        }else {
            selectedPayTool = 0;
        }
        if (selectedPayTool != invalidIndex) {
            payToolAdapter.get().addAll(payToolList.getListPayToolVo());
            selectPayTool(selectedPayTool);
            checkedIndex.set(invalidIndex);
        }
    }

    private void selectPayTool(int position){
        selectedPayTool = position;
        // Marks the chosen item inside the adapter's items, then changes selectedFlag so bound
        // views refresh. ObservableInt notifies only when the value changes, and the flip
        // guarantees a change: -100 becomes -1, then 0, then -1.
        PayToolListVo.selectPayTool(payToolAdapter.get().items, position);
        toggleMask = ~toggleMask;
        selectedFlag.set(toggleMask);
    }

    private void createRechargeListener(){
        rechargeListener = new EmptyMtopListener<MemberCardRechargeMo>(){
            @Override
            public void onSuccess(MemberCardRechargeMo data){
                handleRechargeResult(data);
            }

            @Override
            public void onPreExecute(){
                super.onPreExecute();
                payEnabled.set(false);
                DialogManager.getInstance().showLoading(activity,
                        TicketApplication.getStr(R.string.recharging).toString(), false);
            }

            @Override
            public void onFail(int methodId, int code, String error){
                super.onFail(methodId, code, error);
                DialogManager.getInstance().dismissLoading();
                tradeId = UUID.randomUUID().toString();
                payEnabled.set(true);

                // A methodId of -200 carries an error separated by "|": for "E1|Card expired" the
                // second part is shown, and a string without "|" falls back to the generic payment
                // failure text. Any other methodId shows the error text as it is.
                if (methodId == -200) {
                    String[] errorArray = error.split("\\|");
                    if(errorArray.length > 1){
                        AppHelper.getInstance().showToast(activity, errorArray[1]);
                    }else {
                        AppHelper.getInstance()
                                .showToast(activity, TicketApplication.getStr(R.string.pay_fail));
                    }
                } else {
                    AppHelper.getInstance().showToast(activity, error);
                }
            }

            public void handleRechargeResult(MemberCardRechargeMo data){
                // When orderSuccessNotPayYet is set, the button stays off and no result screen
                // opens; otherwise the button is re-enabled and the result screen starts. The
                // loading dialog is not dismissed here; onResume dismisses it when the screen
                // comes back.
                if(!data.orderSuccessNotPayYet) {
                    payEnabled.set(true);
                    startPayActivity(data);
                }
                super.onSuccess(data);
            }
        };
    }

    private void startPayActivity(MemberCardRechargeMo data){
        // Passes the card, together with the order type and order id from the top-up response, to
        // the result screen; its result returns to onActivityResult under REQUEST_CODE.
        ComponentFactory.memberCardOrderResult()
                .params(MemberCardOrderArgsMapper.create()
                        .setMemberCard(memberCard.get())
                        .setOrderType(data.orderType)
                        .setCardOrderId(data.orderId))
                .startForResult(activity, REQUEST_CODE);
    }

    private void initDialogCallback(){
        dialogCallback = new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {
                requestPayInfo();
            }

            @Override
            public void onClickRight() {
            }
        };
    }

    /**
     * Public entry point for loading payment tools; with no card it only shows an illegal-value
     * toast. A cinema cached in preferences overrides the card's own cinema link id, the same
     * choice submitRecharge makes.
     */
    public void requestPayInfo(){
        if(memberCard == null || memberCard.get() == null) {
            AppHelper.getInstance().showToast(activity, TicketApplication.getStr(R.string.illegalValue).toString());
            return;
        }
        String linkId = memberCard.get().getCardCinemaLinkId();
        if(PreferenceAccessor.getCinemaVo() != null) {
            linkId = PreferenceAccessor.getCinemaVo().getCinemaLinkId();
        }
        GetPayMethodMo getPayMethodMo = new GetPayMethodMo(linkId, GetPayMethodMo.orderCategoryDefault);
        orderService.payOrderByCard(requestId, getPayMethodMo, payInfoListener);

    }

    private float parseAmount(String amountStr){
        // Any parse failure, including a null string, is swallowed and yields -1.
        float num = -1;
        try{
            num = Float.parseFloat(amountStr);
        }catch (Exception ignore){
        }
        return num;
    }

    /**
     * Returns false without a message when no card is loaded, and with a toast when no tool is
     * selected.
     */
    private boolean validatePaySelection(){
        if(memberCard == null || memberCard.get() == null) {
            return false;
        }
        if(selectedPayTool == invalidIndex){
            AppHelper.getInstance().showToast(activity,
                    TicketApplication.getStr(R.string.select_pay_method));
            return false;
        }else{
            return true;
        }
    }


    /**
     * Both agreement dialogs show the card's getUseAgreement text and differ only in title;
     * nothing is shown once the activity is finishing.
     */
    public void showAgreementDialog(){
        if(activity != null && !activity.isFinishing() && memberCard.get() != null){
            DialogManager.getInstance().showExplanationDialog(activity, TicketApplication.getStr(R.string.activity_description)
                    , memberCard.get().getUseAgreement());
        }
    }

    public void showRechargeAgreementDialog(){
        if(activity != null && !activity.isFinishing() && memberCard.get() != null){
            DialogManager.getInstance().showExplanationDialog(activity, TicketApplication.getStr(R.string.member_card_renew_description)
                    , memberCard.get().getUseAgreement());
        }
    }

    /**
     * The amount falls back to 0 if it is null or unparseable; an amount of "5000" is sent as
     * "5000" in both amount positions of the request. With no tool list or no card, only a toast
     * is shown.
     */
    public void submitRecharge(){
        if(validatePaySelection()){
            int rechargeAmount = 0;
            try{
                rechargeAmount = (int)Float.parseFloat(amount);
            }catch (Exception ignore){
            }
            if(payToolList != null && memberCard != null && memberCard.get() != null) {
                PayToolVo payTool = payToolList.getListPayToolVo()
                        .get(selectedPayTool);
                String linkId = memberCard.get().getCardCinemaLinkId();
                if(PreferenceAccessor.getCinemaVo() != null) {
                    linkId = PreferenceAccessor.getCinemaVo().getCinemaLinkId();
                }
                // The card's activity id comes from getCardActivityId and is null when the card
                // has no activity.
                MemberCardRechargeRequestMo rechargeRequest
                        = new MemberCardRechargeRequestMo(payTool.getPayToolId(),
                        linkId,
                        memberCard.get().getCardNumber(),
                        String.valueOf(rechargeAmount),
                        0,
                        memberCard.get().getLeaseCode(),
                        String.valueOf(rechargeAmount),
                        payTool.getPaymentMethodCode(),
                        payTool.getPaymentConfigId(),
                        tradeId,
                        getCardActivityId(),
                        null,
                        null);
                rechargeService.rechargeCard(activity, requestId,
                        rechargeRequest, rechargeListener);
            }else {
                AppHelper.getInstance().showToast(activity, TicketApplication.getStr(R.string.illegalValue));
            }
        }
    }

    private String getCardActivityId() {
        return memberCard.get() == null
                || memberCard.get().getActivity() == null ? null : memberCard.get().getActivity().getActivityId();
    }

    @Override
    public void onResume() {
        // Clears any loading dialog still showing, such as the top-up one left open when the
        // result screen started, and asks the order service to refresh its orders.
        DialogManager.getInstance().dismissLoading();
        orderService.refreshOrders();
    }

    @Override
    public Bundle onSaveInstanceState(Bundle bundle) {
        // The card is saved under "memberCard" and the tool list under "payToolList", the key the
        // constructor reads back directly.
        if(memberCard != null) {
            bundle.putSerializable("memberCard", memberCard.get());
        }

        if(payToolList != null) {
            bundle.putSerializable("payToolList", payToolList);
        }
        return bundle;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent){
        // Non-OK results return early, so super.onActivityResult only ever sees OK results.
        if(resultCode != Activity.RESULT_OK) {
            return;
        }

        if(requestCode == REQUEST_CODE){
            // An OK result from the order result screen closes this screen and passes OK on to its
            // own caller.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void destroy() {
        super.destroy();
        DialogManager.getInstance().dismissAll();
        // Cancels any in-flight request tagged with requestId in both services.
        rechargeService.cancel(requestId);
        orderService.cancel(requestId);
    }
}
