/*
 * Backs a Weex member card detail page. init takes the card from the launching intent and
 * publishes it as a "cardChanged" event. refreshDetail re-requests the card through bindMemberCard
 * and replaces the held card only when the response has the same card number. Navigation methods
 * open the card's record, coupon list, password change and recharge screens. Unbinding runs as a
 * chain: confirm dialog, then a password dialog if no password is stored, then submitCardAction,
 * then the activity closes on success. Every request is tagged with key and every dialog is held
 * in a field, so both can be torn down in onActivityDestroy.
 */
package com.quanonix.ticket.app.presenter.weex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.AssetPageIntentMapper;
import com.quanonix.ticket.app.presenter.intent.AssetPageParams;
import com.quanonix.ticket.app.presenter.intent.MemberCardArgsMapper;
import com.quanonix.ticket.app.presenter.intent.MemberCardRechargeArgsMapper;
import com.quanonix.ticket.app.presenter.intent.ViewModelRequestArgsMapper;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.viewmodel.ModifyMemberCardPasswordViewModel;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.EmptySwitchLayoutCallBack;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.request.ModifyMemberCardPasswordRequest;
import com.quanonix.ticket.biz.requestMo.MemberCardRequestMo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.pay.PayPassDialogs;
import com.quanonix.ticket.common.pay.callback.InPutPassWordCallBack;
import com.quanonix.ticket.common.pay.callback.InPutPassWordCallBackAdapter;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.HashMap;
import java.util.Map;

public class CardDetailModule extends WXModule {

    /**
     * Result handler for refreshDetail's request. The loading dialog opens before the call and
     * closes on both success and failure.
     */
    MtopResultListener<MemberCardMo> memberCardListener = new EmptyMtopListener<MemberCardMo>() {

        @Override
        public void onSuccess(MemberCardMo memberCardMo) {
            handleMemberCard(memberCardMo);
        }

        @Override
        public void onPreExecute() {
            showLoading(R.string.loading_member_card);
        }

        @Override
        public void onFail(int shawshankError, int mtopError, String mtopRetMessage) {
            cancelLoading();
            loadFailed(mtopRetMessage);
        }

        public void handleMemberCard(MemberCardMo memberCardMo) {
            cancelLoading();
            // A null response, or one for a different card number, is treated as a load failure
            // and shows the default message. memberCardVo is non-null here because refreshDetail
            // sends the request only when a card is held.
            if (memberCardMo != null && memberCardVo.getCardNumber().equals(memberCardMo.cardNumber)) {
                // The password is read before the replacement and copied onto the new object, so a
                // password known earlier still lets unbind skip the password dialog.
                String password = memberCardVo.getPassword();
                memberCardVo = new MemberCardVo(memberCardMo);
                memberCardVo.setPassword(password);
                notifyMemberChanged();
            } else {
                loadFailed(null);
            }
        }
    };

    /**
     * Shows the retry dialog with the server message, or a default message when it is empty.
     */
    void loadFailed(String msg) {
        // Example: a failure with an empty server message, or a card-number mismatch (which passes
        // null), shows load_member_card_fail.
        if (TextUtils.isEmpty(msg)) {
            msg = TicketApplication.getStr(R.string.load_member_card_fail);
        }
        // Any earlier failure dialog is dismissed first, so repeated failures leave a single retry
        // dialog on screen.
        if (failedDialog != null) {
            failedDialog.dismiss();
            failedDialog = null;
        }
        // The left button reads "retry" and is wired to failedCallback, which calls refreshDetail
        // again.
        failedDialog = DialogManager.getInstance().showDialogWithBack((Activity) mWXSDKInstance.getContext(), msg,
                TicketApplication.getStr(R.string.retry),
                TicketApplication.getStr(R.string.cancel),
                failedCallback);
    }

    /**
     * Result handler for the unbind request sent by unbind(String).
     */
    MtopResultListener<BaseMo> unbindListener = new EmptyMtopListener<BaseMo>() {

        @Override
        public void onSuccess(BaseMo baseMo) {
            handleUnbindSuccess(baseMo);
        }

        @Override
        public void onPreExecute() {
            showLoading(R.string.unbinding);
        }

        @Override
        public void onFail(int shawshankError, int mtopError, String mtopRetMessage) {
            cancelLoading();
            // The toast helper gets the server message together with the un_bind_fail resource.
            AppHelper.getInstance().showToastOrResource(mWXSDKInstance.getContext(), mtopRetMessage, R.string.un_bind_fail);
        }

        public void handleUnbindSuccess(BaseMo baseMo) {
            cancelLoading();
            // After a successful unbind the card no longer applies to this page, so the hosting
            // activity is finished.
            toast(R.string.un_bind_success);
            ((Activity) mWXSDKInstance.getContext()).finish();
        }
    };

    /**
     * Loading text comes from a string resource id.
     */
    void showLoading(int resId) {
        DialogManager.getInstance().showLoading((Activity) mWXSDKInstance.getContext(), TicketApplication.getStr(resId), false);
    }

    void cancelLoading() {
        DialogManager.getInstance().dismissLoading();
    }

    void toast(int resId) {
        AppHelper.getInstance().showToastById(resId);
    }

    /**
     * Each dialog is held so onActivityDestroy can dismiss it. unbindDialog is also reused across
     * taps.
     */
    Dialog unbindDialog;
    Dialog failedDialog;
    Dialog inputPwdDialog;
    MemberCardVo memberCardVo;
    /**
     * Every service call here is sent with this tag, and onActivityDestroy passes the same tag to
     * service.cancel.
     */
    int key = hashCode();
    MemberCardService service = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(
            MemberCardService.class.getName(), com.quanonix.ticket.biz.service.remote.MemberCardService.class.getName());

    /**
     * The left button of the unbind confirm dialog ("ensure") starts the unbind.
     */
    SwitchLayoutCallBack unbindCallback = new EmptySwitchLayoutCallBack() {
        @Override
        public void onClickLeft() {
            unbind();
        }
    };

    SwitchLayoutCallBack failedCallback = new EmptySwitchLayoutCallBack() {
        @Override
        public void onClickLeft() {
            refreshDetail();
        }
    };

    /**
     * The password typed into the input dialog goes straight to unbind(String).
     */
    InPutPassWordCallBack pwdCallback = new InPutPassWordCallBackAdapter() {
        @Override
        public void intputPass(String pwd) {
            unbind(pwd);
        }
    };

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        // service.cancel gets the same key that each request was sent with; the three dialogs are
        // then dismissed and cleared.
        service.cancel(key);
        if (unbindDialog != null) {
            unbindDialog.dismiss();
            unbindDialog = null;
        }
        if (failedDialog != null) {
            failedDialog.dismiss();
            failedDialog = null;
        }
        if (inputPwdDialog != null) {
            inputPwdDialog.dismiss();
            inputPwdDialog = null;
        }
    }

    @JSMethod
    public void refreshDetail() {
        // Does nothing until init has set a card.
        if (memberCardVo != null) {
            // Built from the cinema currently stored in preferences, the card number, the
            // logged-in account id, the card's lease code and the card's own cinema link id.
            // Argument order follows the constructor.
            MemberCardRequestMo requestMo = new MemberCardRequestMo(
                    PreferenceAccessor.getCinemaVo().getCinemaLinkId(),
                    memberCardVo.getCardNumber(),
                    LoginManager.getInstance().getAccount().accountId,
                    memberCardVo.getLeaseCode(),
                    memberCardVo.getCardCinemaLinkId());
            service.bindMemberCard(key, requestMo, memberCardListener);
        }
    }

    @JSMethod
    public void init() {
        Intent intent = ((Activity) mWXSDKInstance.getContext()).getIntent();
        AssetPageParams mapper = AssetPageIntentMapper.paramsFromIntent(intent);
        memberCardVo = (MemberCardVo) mapper.extraSerializable;
        // Fired right away, so the page gets the intent's card without waiting for a network
        // refresh.
        notifyMemberChanged();
    }

    @JSMethod
    public void gotoMemberCardRecord() {
        if (memberCardVo != null) {
            MemberCardArgsMapper args = MemberCardArgsMapper.create().setMemberCard(memberCardVo);
            ComponentFactory.createMemberCardRecordComponent().params(args).start(mWXSDKInstance.getContext());
        }
    }

    @JSMethod
    public void gotoCouponList() {
        if (memberCardVo != null) {
            // Opens the card_coupon_list.js Weex page and passes the same card as
            // extraSerializable; CardCouponListModule.init reads it back from there.
            AssetPageIntentMapper mapper = AssetPageIntentMapper.create().setAsset("weex/card_coupon_list.js")
                    .setTitle(TicketApplication.getStr(R.string.card_coupon))
                    .setExtraSerializable(memberCardVo);
            ComponentFactory.createWeexComponent()
                    .params(mapper)
                    .start(mWXSDKInstance.getContext());
        }
    }

    @JSMethod
    public void gotoChangeMemberCardPassword() {
        if (memberCardVo != null) {
            // The password view model gets the card number and the card's cinema link id through
            // this request object.
            ModifyMemberCardPasswordRequest req = new ModifyMemberCardPasswordRequest();
            req.cardNumber = memberCardVo.getCardNumber();
            req.cinemaLinkId = memberCardVo.getCardCinemaLinkId();
            ComponentFactory.createViewModelComponent()
                    .params(ViewModelRequestArgsMapper.create().setVmClz(ModifyMemberCardPasswordViewModel.class).setReq(req))
                    .start(mWXSDKInstance.getContext());
        }
    }

    @JSMethod
    public void clickUnbind() {
        // The confirm dialog is built once and shown again on later taps. Like the other
        // actions, nothing happens without a card.
        if (memberCardVo == null) {
            return;
        }
        if (unbindDialog == null) {
            unbindDialog = DialogManager.getInstance().showDialogWithBack((Activity) mWXSDKInstance.getContext(),
                    TicketApplication.getStr(R.string.ensure_unbind),
                    TicketApplication.getStr(R.string.ensure),
                    TicketApplication.getStr(R.string.cancel),
                    unbindCallback);
        }
        unbindDialog.show();

    }

    @JSMethod
    public void gotoMemberCardRecharge() {
        if (memberCardVo != null) {
            MemberCardRechargeArgsMapper mapper = MemberCardRechargeArgsMapper.create().setMemberCard(memberCardVo);
            // Started for result on the hosting activity with request code 106.
            ComponentFactory.createMemberCardRechargeComponent().params(mapper).startForResult((Activity) mWXSDKInstance.getContext(), 106);
        }
    }

    void notifyMemberChanged() {
        Map<String, Object> map = new HashMap<>();
        if (memberCardVo != null) {
            // The MemberCardMo returned by getMo is filled in place with display fields before it
            // is sent.
            MemberCardMo memberCardMo = memberCardVo.getMo();
            memberCardMo.displayCardType = memberCardVo.getCardTypeDesc();
            // Example: with recharge enabled in the flavor config, canChargeFlg "Y" and gradeType
            // "G" give true. canChargeFlg "N", or gradeType "T", gives false whatever the config
            // says.
            memberCardMo.displayRecharge = AppConfig.flavorConfig.openMemberCardRechange()
                    && !"N".equals(memberCardVo.getCanChargeFlg()) && !"T".equals(memberCardVo.getGradeType());
            map.put("member", memberCardMo);
        }
        // Always fired. With no card the map is empty, and the page gets no "member" key.
        mWXSDKInstance.fireGlobalEventCallback("cardChanged", map);
    }

    void unbind() {
        // Reached only from the confirm dialog, which clickUnbind shows only when a card is held.
        // With no stored password, a fresh password dialog replaces any earlier one; otherwise the
        // stored password is submitted directly.
        if (TextUtils.isEmpty(memberCardVo.getPassword())) {
            if (inputPwdDialog != null) {
                inputPwdDialog.dismiss();
                inputPwdDialog = null;
            }
            inputPwdDialog = PayPassDialogs.getInstance().createInputPassDialog((Activity) mWXSDKInstance.getContext(),
                    memberCardVo.getCardNumber(), false, false, pwdCallback);
            inputPwdDialog.show();
        } else {
            unbind(memberCardVo.getPassword());
        }
    }

    void unbind(String pwd) {
        if (memberCardVo != null) {
            // Sends the card's cinema link id, card number and password; the outcome arrives in
            // unbindListener.
            service.submitCardAction(key, memberCardVo.getCardCinemaLinkId(),
                    memberCardVo.getCardNumber(), pwd, unbindListener);
        }
    }
}
