/*
 * Runs a two-step form for binding a physical member card. First, submit sends the card number and
 * phone for mobile validation; on success verifyStep turns true and the same submit sends card
 * number, phone, SMS code and password to bind the card. Inputs and button states are observable
 * fields bound to the layout. A successful SMS code request starts a countdown timer that drives
 * the resend button's text and enabled state. Back navigation first returns from the password step
 * to the phone step before leaving the page.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.InputType;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.request.MemberCardMobileValidateRequest;
import com.quanonix.ticket.biz.requestMo.MemberCardBindMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeNewMo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.VerifyCodeService;
import com.quanonix.ticket.biz.remote.VerifyCodeApi;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;

/**
 * 绑定实体卡 ViewModel
 * 处理卡号输入、手机号验证、密码设置等逻辑
 */
public class MemberCardBindViewModel extends ActivityViewModel {

    private MemberCardService memberCardService;
    /**
     * Both memberCardService calls are tagged with this id, taken from hashCode in the
     * constructor.
     */
    private int requestId;

    // 卡号输入内容
    public ObservableField<String> cardNumber = new ObservableField<>();

    // 密码输入内容
    public ObservableField<String> password = new ObservableField<>();

    // 密码输入类型（用于显示/隐藏密码）
    public ObservableInt passwordInputType = new ObservableInt(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

    public ObservableField<String> countryZone = new ObservableField<>(TicketApplication.getStr(R.string.default_phone_country_zone));

    // 手机号输入内容
    public ObservableField<String> phone = new ObservableField<>();

    // 验证码输入内容
    public ObservableField<String> verifyCode = new ObservableField<>();
    // 验证码输入框类型
    public ObservableInt areaCodeInputType = new ObservableInt(InputType.TYPE_CLASS_NUMBER);

    // 验证码按钮文字
    public ObservableField<String> codeButtonText = new ObservableField<>(TicketApplication.getStr(R.string.obtain_verification_code));

    // 验证码按钮是否可用
    public ObservableBoolean codeButtonEnabled = new ObservableBoolean(true);

    // 是否在验证步骤（true：输入密码步骤，false：输入手机号验证步骤）
    public ObservableBoolean verifyStep = new ObservableBoolean(false);

    // 密码是否隐藏
    public ObservableBoolean passwordHidden = new ObservableBoolean(true);

    /**
     * initListeners creates each listener only while the field is null, so each keeps one instance
     * for the life of this object.
     */
    private MtopResultListener<String> validateListener;
    private MtopResultListener<String> bindListener;

    // header 数据
    public HeaderVo headerVo;

    private String cinemaLinkId;

    // 验证码服务
    private VerifyCodeService verifyCodeService;
    /**
     * Sent with each SMS request and reset to null after that request either succeeds or fails.
     */
    private String dataRisk;

    // 倒计时定时器
    private CountDownTimer countDownTimer;

    /**
     * Listeners are built last. submit can be called at any time after construction and expects
     * the services and cinemaLinkId to be in place by then.
     */
    public MemberCardBindViewModel(Activity activity) {
        super(activity);
        requestId = hashCode();
        initHeaderVo();
        initServices();
        initCinemaLinkId();
        initListeners();
    }

    public void initHeaderVo() {
        headerVo = new HeaderVo(View.VISIBLE
                , TicketApplication.getStr(R.string.iconf_xiangzuojiantou), View.GONE
                , null
                , TicketApplication.getStr(R.string.add_member_card));
    }

    private void initServices() {
        // Resolves each service by its interface name together with a remote implementation class
        // name.
        memberCardService = (MemberCardService) ShawshankServiceManager
                .getSafeShawshankService(MemberCardService.class.getName(),
                        com.quanonix.ticket.biz.service.remote.MemberCardService.class.getName());
        
        verifyCodeService = (VerifyCodeService) ShawshankServiceManager
                .getSafeShawshankService(VerifyCodeService.class.getName(),
                        VerifyCodeApi.class.getName());
    }

    private void initCinemaLinkId() {
        // cinemaLinkId stays null when no cinema is saved or the saved id is empty, and then both
        // requests send null.
        CinemaVo cinemaVo = PreferenceAccessor.getCinemaVo();
        if (cinemaVo != null && !StringUtils.isNullOrEmpty(cinemaVo.getCinemaLinkId())) {
            cinemaLinkId = cinemaVo.getCinemaLinkId();
        }
    }

    /**
     * 切换密码显示/隐藏
     */
    public void togglePasswordVisibility() {
        // passwordHidden and the input type always change together, so the bound field and the
        // toggle icon stay in step.
        if (passwordHidden.get()) {
            passwordHidden.set(false);
            passwordInputType.set(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            passwordHidden.set(true);
            passwordInputType.set(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    /**
     * 获取验证码
     */
    public void sendSmsCode() {
        // Only a null phone blocks the call. An empty string is trimmed and sent as is.
        if (verifyCodeService == null || phone.get() == null) {
            return;
        }
        // The purpose code MEMBER_CARD_BIND and zone 0086 are fixed here and do not depend on any
        // field of this class.
        MsgCodeNewMo mo = new MsgCodeNewMo(phone.get().trim(), "MEMBER_CARD_BIND", "0086");
        mo.setDataRisk(dataRisk);
        // this.hashCode() is the same value as requestId, and responses go to sendCodeListener.
        verifyCodeService.requestSmsCode(this.hashCode(), mo, sendCodeListener);
    }

    public void submit() {
        // validateInput checks more fields in the bind step, so the same button enforces different
        // rules in each step.
        if (!validateInput()) {
            return;
        }
        
        // 如果在验证密码步骤,调用绑定接口
        if (verifyStep.get()) {
            // Runs only after mobile validation has succeeded and set verifyStep to true.
            MemberCardBindMo bindMo = new MemberCardBindMo(
                    cinemaLinkId, phone.get(), cardNumber.get(), verifyCode.get(), password.get());
            memberCardService.verifyCardOper(requestId, bindMo, bindListener);
        } else {
            // 调用手机号验证接口
            MemberCardMobileValidateRequest request = new MemberCardMobileValidateRequest();
            // The validation request carries no password or SMS code; those are collected only in
            // the second step.
            request.cinemaLinkId = cinemaLinkId;
            request.cardNumber = cardNumber.get();
            request.mobile = phone.get();
            memberCardService.validateMobile(requestId, request, validateListener);
        }
    }

    private void initListeners() {
        if (bindListener == null) {
            // On success it shows a finish dialog and, 2000 ms later, sets RESULT_OK and finishes
            // the page. With a null activity it only shows a toast.
            bindListener = new EmptyMtopListener<String>() {

                @Override
                public void onSuccess(String result) {
                    super.onSuccess(result);
                    DialogManager.getInstance().dismissLoading();
                    if (activity != null) {
                        DialogManager.getInstance().showFinishDialog(activity, TicketApplication.getStr(R.string.bind_success));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activity.setResult(Activity.RESULT_OK);
                                activity.finish();
                            }
                        }, 2000);
                    } else {
                        AppHelper.getInstance().showToastById(R.string.bind_success);
                    }
                }

                @Override
                public void onFail(int what, int errorCode, String errorMsg) {
                    super.onFail(what, errorCode, errorMsg);
                    DialogManager.getInstance().dismissLoading();
                    // A failure with what equal to 3 closes the loading dialog and shows nothing
                    // else.
                    if (what == 3) {
                        return;
                    }
                    DialogManager.getInstance().showDialogWithBack(activity, errorMsg, TicketApplication.getStr(R.string.i_know), null, null).show();
                }

                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                    // Both listeners show the loading dialog with the binding text. onSuccess and
                    // onFail dismiss it.
                    showLoadingDialog(R.string.binding);
                }
            };
        }
        if (validateListener == null) {
            validateListener = new EmptyMtopListener<String>() {

                @Override
                public void onSuccess(String result) {
                    super.onSuccess(result);
                    // Validation success only moves the form to the password step; nothing is
                    // bound yet.
                    DialogManager.getInstance().dismissLoading();
                    // 切换到密码输入步骤,进入绑定操作
                    verifyStep.set(true);
                }

                @Override
                public void onFail(int what, int errorCode, String errorMsg) {
                    super.onFail(what, errorCode, errorMsg);
                    DialogManager.getInstance().dismissLoading();
                    DialogManager.getInstance().showDialogWithBack(activity, errorMsg, TicketApplication.getStr(R.string.i_know), null, null).show();
                }

                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                    showLoadingDialog(R.string.binding);
                }
            };
        }

    }

    /**
     * 对用户输入进行校验
     */
    public boolean validateInput() {
        // Checks run in order and stop at the first failure with a toast. The phone step needs
        // only a card number and phone. The bind step also rejects an empty password, a password
        // for which isSerialDigits returns true, and an empty SMS code.
        if (AppHelper.getInstance().isEmpty(cardNumber.get())) {
            AppHelper.getInstance().showToastById(R.string.member_card_num_is_empty);
            return false;
        }
        // 验证手机号是否为空
        if (AppHelper.getInstance().isEmpty(phone.get())) {
            AppHelper.getInstance().showToastById(R.string.phone_num_hint);
            return false;
        }
        if (verifyStep.get()) {
            if (AppHelper.getInstance().isEmpty(password.get())) {
                AppHelper.getInstance().showToastById(R.string.pass_is_empty);
                return false;
            }
            if (AppHelper.getInstance().isSerialDigits(password.get())) {
                AppHelper.getInstance().showToastById(R.string.pass_is_simple);
                return false;
            }
            if (AppHelper.getInstance().isEmpty(verifyCode.get())) {
                AppHelper.getInstance().showToastById(R.string.verification_code_not_null);
                return false;
            }
        }

        return true;
    }

    public void showLoadingDialog(int res) {
        // A finishing activity is skipped, as well as a null one.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        DialogManager.getInstance().showLoading(activity, TicketApplication.getStr(res), false);
    }

    // 控制返回行为
    @Override
    public void clickBack() {
        // In the password step, back only returns to the phone step. Entered values stay in their
        // fields.
        if (verifyStep.get()) {
            verifyStep.set(false);
        } else {
            super.clickBack();
        }
    }

    /**
     * 发送验证码回调
     */
    private MtopResultListener<VerifyCodeMo> sendCodeListener = new EmptyMtopListener<VerifyCodeMo>() {

        @Override
        public void onSuccess(VerifyCodeMo result) {
            handleSmsCodeSent(result);
        }

        @Override
        public void onFail(int what, int errorCode, String errorMsg) {
            // The server message is preferred; an empty one falls back to the send_code_fail
            // string.
            dataRisk = null;
            DialogManager.getInstance().dismissLoading();
            if (!StringUtils.isNullOrEmpty(errorMsg)) {
                AppHelper.getInstance().showToast(activity, errorMsg);
            } else {
                AppHelper.getInstance().showToast(activity, activity.getString(R.string.send_code_fail));
            }
        }

        @Override
        public void onPreExecute() {
            // The loading dialog is shown only for a live activity, with empty text.
            if (activity != null && !activity.isFinishing()) {
                DialogManager.getInstance().showLoading(activity, "", false);
            }
        }

        private void handleSmsCodeSent(VerifyCodeMo verifyCodeMo) {
            // On success the old countdown is cancelled before a new one starts. The timeout from
            // the response is passed as text, or as an empty string when the response is null.
            dataRisk = null;
            DialogManager.getInstance().dismissLoading();
            //启动定时器
            cancelCountdown();
            String secondText = "";
            if (verifyCodeMo != null) {
                secondText = verifyCodeMo.smsCodeResendTimeoutSeconds;
            }
            // startCountdown drives the button's enabled state and text, and the returned timer is
            // kept so cancelCountdown can stop it.
            countDownTimer = AppHelper.getInstance().startCountdown(secondText, codeButtonEnabled,
                    codeButtonText);
        }
    };

    private void cancelCountdown() {
        // The field is cleared even when the timer was already null, so a later call does nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }
}
