/*
 * Drives a registration screen that sends an SMS verification code, validates and submits phone,
 * password and code, then logs in automatically with the same phone and password. Observable
 * fields hold both the user's input and the screen state. When captchaRequired is set, both the
 * SMS request and the automatic login first open a Nocaptcha check. That check's success callback
 * stores a session id and calls the same method again. Every request is tagged with hashCode() so
 * destroy() can cancel it, and a CountDownTimer holds back resending after a code is sent.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prisaro.mcopsdk.security.util.SecurityUtils;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.requestMo.DataRiskMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeNewMo;
import com.quanonix.ticket.biz.requestMo.RegisterRequestMo;
import com.quanonix.ticket.biz.service.ActionService;
import com.quanonix.ticket.biz.service.VerifyCodeService;
import com.quanonix.ticket.common.intent.ActivityResultBuilder;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.LoginViewListener;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.nocaptcha.NocaptchaCallBack;
import com.quanonix.ticket.common.nocaptcha.NocaptchaManager;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;

import java.util.HashMap;

public class RegisterVm extends ActivityViewModel {


    public HeaderVo header = new HeaderVo(
            View.VISIBLE,
            TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
            View.GONE,
            null,
            TicketApplication.getStr(R.string.go_register));

    public ObservableField<String> phone = new ObservableField<>();

    public ObservableField<String> password = new ObservableField<>();

    public ObservableField<String> verifyCodeLabel = new ObservableField<>(TicketApplication.getStr(R.string.obtain_verification_code));

    public ObservableField<String> verifyCode = new ObservableField<>();

    public ObservableField<String> countryZone = new ObservableField<>(TicketApplication.getStr(R.string.default_phone_country_zone));

    /**
     * Starts at 129. togglePasswordVisible switches it between 129 and 1 and always derives it
     * from eyeIcon, so the two never disagree.
     */
    public ObservableInt inputType = new ObservableInt(129);

    /**
     * Starts on the cannot-see icon, which is paired with inputType 129.
     */
    public ObservableInt eyeIcon = new ObservableInt(R.string.iconf_pass_cannot_see);

    /**
     * Gates sendVerifyCode. After a successful send it is handed to startCountdown together with
     * verifyCodeLabel.
     */
    public ObservableBoolean sendEnabled = new ObservableBoolean(true);

    /**
     * Every call on this service and on loginService passes hashCode() as its key, and destroy()
     * cancels by that same key.
     */
    private ActionService registerService = ShawshankServiceManager.getSafeShawshankService(
            ActionService.class.getName()
            , com.quanonix.ticket.biz.remote.RegisterRemoteService.class.getName());

    private VerifyCodeService loginService = ShawshankServiceManager.getSafeShawshankService(
            VerifyCodeService.class.getName()
            , com.quanonix.ticket.biz.remote.VerifyCodeApi.class.getName());

    /**
     * Captcha session id for the SMS request. smsCaptchaCallBack sets it, and every SMS response,
     * success or failure, clears it. So with captchaRequired on, each send needs a new captcha.
     */
    private String sessionId;

    /**
     * Captcha session id for the automatic login. registerCaptchaCallBack sets it and nothing here
     * clears it, so later login() calls reuse it without asking for a new captcha.
     */
    private String registerSessionId;

    /**
     * While false, no captcha is ever shown, and requests carry a null session id.
     */
    private boolean captchaRequired = false;


    /**
     * On success it stores the session id and calls sendVerifyCode again, which now passes the
     * captcha check and sends. On failure it only shows a toast, leaving sessionId empty so the
     * next tap opens the captcha again.
     */
    private NocaptchaCallBack smsCaptchaCallBack = new NocaptchaCallBack() {
        @Override
        public void success(HashMap<String, String> map) {
            sessionId = map.get("sessionID");
            sendVerifyCode();
        }

        @Override
        public void fail(String code, String msg) {
            AppHelper.getInstance().showToast(activity, msg);
        }
    };

    /**
     * Same pattern as smsCaptchaCallBack, but it stores registerSessionId and re-enters login().
     */
    private NocaptchaCallBack registerCaptchaCallBack = new NocaptchaCallBack() {
        @Override
        public void success(HashMap<String, String> map) {
            registerSessionId = map.get("sessionID");
            login();
        }

        @Override
        public void fail(String code, String msg) {
            AppHelper.getInstance().showToast(activity, msg);
        }
    };

    /**
     * Holds at most one running countdown. cancelCountDown stops and drops it before a new one is
     * started.
     */
    private CountDownTimer countDownTimer;

    /**
     * Does nothing while sendEnabled is false. The checks run in order: empty phone, phone format,
     * then a missing captcha session. The first one that fails shows a toast or opens the captcha
     * and returns without sending.
     */
    public void sendVerifyCode() {
        if (sendEnabled.get()) {
            if (AppHelper.getInstance().isEmpty(phone.get())) {
                AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.phone_not_null));
                return;
            } else if (!AppHelper.getInstance().isPhoneNumber(phone.get())) {
                AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.phone_type_fail));
                return;
            } else if (captchaRequired && StringUtils.isNullOrEmpty(sessionId)) {
                NocaptchaManager.show(
                        TicketApplication.getSecurityAppKey(),
                        null,
                        activity,
                        smsCaptchaCallBack);
                return;
            }
            // The phone is trimmed here only. The country zone goes through stripFirstAndPad, the
            // same conversion register() and login() use.
            MsgCodeNewMo msgCodeMo = new MsgCodeNewMo(
                    phone.get().trim(),
                    "ACCOUNT_REGISTER",
                    AppHelper.getInstance().stripFirstAndPad(countryZone.get()));
            msgCodeMo.setDataRisk(sessionId);

            loginService.requestSmsCode(
                    hashCode(),
                    msgCodeMo,
                    new EmptyMtopListener<VerifyCodeMo>() {
                        @Override
                        public void onSuccess(VerifyCodeMo mo) {
                            handleSuccess(mo);
                        }

                        @Override
                        public void onPreExecute() {
                            super.onPreExecute();
                            // The loading dialog is shown only while the activity is alive and not
                            // finishing.
                            if (activity != null && !activity.isFinishing()) {
                                DialogManager.getInstance().showLoading(
                                        activity,
                                        "",
                                        false
                                );
                            }
                        }

                        public void handleSuccess(VerifyCodeMo mo) {
                            super.onSuccess(mo);
                            // Cleared so that one captcha session serves one SMS request only.
                            sessionId = null;
                            DialogManager.getInstance().dismissLoading();
                            // Stops any earlier timer first, so two countdowns never drive the
                            // same label and flag.
                            cancelCountDown();
                            // If the response is null, startCountdown receives this empty string
                            // instead of a server timeout.
                            String timeout = "";
                            if (mo != null) {
                                timeout = mo.smsCodeResendTimeoutSeconds;
                            }
                            countDownTimer = AppHelper.getInstance().startCountdown(timeout, sendEnabled, verifyCodeLabel);
                        }

                        @Override
                        public void onFail(int retCode, int requestType, String retMsg) {
                            sessionId = null;
                            DialogManager.getInstance().dismissLoading();
                            // The server message is shown when there is one; otherwise the generic
                            // send_code_fail text.
                            if (!StringUtils.isNullOrEmpty(retMsg)) {
                                AppHelper.getInstance().showToast(activity, retMsg);
                            } else {
                                AppHelper.getInstance().showToast(activity, TicketApplication.getStr(R.string.send_code_fail));
                            }
                        }
                    }
            );
        }
    }


    /**
     * Validation order: all three fields non-empty, phone format, alphanumeric password, not
     * serial digits, then length 6 to 18 inclusive. The first failure shows a toast and returns.
     * For example, a 20-character alphanumeric password that passes the earlier checks is stopped
     * by the length test.
     */
    public void register() {
        if (AppHelper.getInstance().isEmpty(phone.get())
                || AppHelper.getInstance().isEmpty(password.get())
                || AppHelper.getInstance().isEmpty(verifyCode.get())) {

            AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.phone_pass_verfify_not_null));
            return;
        } else if (!AppHelper.getInstance().isPhoneNumber(phone.get())) {

            AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.phone_type_fail));
            return;
        } else if (!AppHelper.getInstance().isAlphanumeric(password.get())) {
            AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.password_type_fail));
            return;
        } else if (AppHelper.getInstance().isSerialDigits(password.get())) {
            AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.pass_is_simple));
            return;
        } else if (password.get().length() < 6 || password.get().length() > 18) {
            AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.password_length_fail));
            return;
        }

        // Only this MD5 digest goes into the registration request. The login that follows success
        // passes password.get() itself.
        String md5Password = SecurityUtils.getMd5(password.get());

        CinemaVo cinema = PreferenceAccessor.getCinemaVo();
        // Stays null when no cinema is saved, and the request is then sent with a null link id.
        String cinemaLinkId = null;
        if (cinema != null) {
            cinemaLinkId = cinema.getCinemaLinkId();
        }

        RegisterRequestMo registerRequest = new RegisterRequestMo(
                phone.get(),
                verifyCode.get(),
                md5Password,
                AppHelper.getInstance().stripFirstAndPad(countryZone.get()),
                cinemaLinkId);
        registerService.submitAction(
                hashCode(),
                registerRequest,
                new EmptyMtopListener<BaseMo>() {

                    @Override
                    public void onSuccess(BaseMo mo) {
                        handleSuccess(mo);
                    }

                    @Override
                    public void onPreExecute() {
                        DialogManager.getInstance().showLoading(
                                activity,
                                null,
                                false
                        );
                    }

                    public void handleSuccess(BaseMo mo) {
                        DialogManager.getInstance().dismissLoading();
                        AppHelper.getInstance().showToastText(
                                TicketApplication.getStr(R.string.register_success)
                        );
                        // The phone is saved only when the field is non-empty at the moment the
                        // response arrives.
                        if (!StringUtils.isNullOrEmpty(phone.get())) {
                            PreferenceAccessor.setUserPhone(phone.get());
                        }

                        // Registration success leads straight into login(), which may first ask
                        // for a captcha.
                        login();
                    }

                    @Override
                    public void onFail(int retCode, int requestType, String retMsg) {
                        DialogManager.getInstance().dismissLoading();
                        // The error dialog appears only if the activity is not finishing. retMsg
                        // is shown exactly as received.
                        if (!activity.isFinishing()) {
                            DialogManager.getInstance().showDialogWithBack(
                                    activity,
                                    retMsg,
                                    TicketApplication.getStr(R.string.ensure_back),
                                    null,
                                    null).show();
                        }
                    }
                }
        );
    }


    /**
     * Shows loading first. If a captcha is needed and registerSessionId is empty, it dismisses
     * loading and opens the captcha, whose callback calls login() again. Otherwise it logs in with
     * the phone and the password as typed.
     */
    private void login() {
        DialogManager.getInstance().showLoading(
                activity,
                null,
                false
        );
        String areaCode = AppHelper.getInstance().stripFirstAndPad(countryZone.get());

        if (captchaRequired && StringUtils.isNullOrEmpty(registerSessionId)) {
            DialogManager.getInstance().dismissLoading();
            NocaptchaManager.show(TicketApplication.getSecurityAppKey(), null, activity, registerCaptchaCallBack);
            return;
        }

        LoginManager.getInstance().loginByPassword(
                ApiEndpoints.getInstance().login(),
                phone.get(),
                password.get(),
                new DataRiskMo(registerSessionId),
                null,
                areaCode,
                true,
                new LoginViewListener() {
                    @Override
                    public void onSuccess(LoginMo loginMo) {
                        DialogManager.getInstance().dismissLoading();
                        AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.logined));
                        // A successful login closes the screen with a result for the caller.
                        ActivityResultBuilder.create().finishWithResult(activity);
                    }

                    @Override
                    public void onFail(int requestType, int result, String errorMsg) {
                        DialogManager.getInstance().dismissLoading();
                        AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.please_login));
                        // The account now exists but is not logged in, so the user is asked to log
                        // in and the screen goes back.
                        RegisterVm.this.clickBack();
                    }
                }
        );
    }

    /**
     * Flips the icon first and then derives inputType from the new icon: can-see pairs with 1 and
     * cannot-see with 129.
     */
    public void togglePasswordVisible() {
        eyeIcon.set(eyeIcon.get() == R.string.iconf_pass_can_see ?
                R.string.iconf_pass_cannot_see : R.string.iconf_pass_can_see);
        inputType.set(eyeIcon.get() == R.string.iconf_pass_can_see ? 1 : 129);
    }

    /**
     * Nulls the field even when it is already null, so handleSuccess and destroy can both call it
     * without a check.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    /**
     * The value is read on every sendVerifyCode and login call, so it must be set before they run
     * to take effect.
     */
    public void setCaptchaRequired(boolean captchaRequired) {
        this.captchaRequired = captchaRequired;
    }

    @Override
    public void destroy() {
        super.destroy();
        registerService.cancel(hashCode());
        loginService.cancel(hashCode());
        cancelCountDown();
    }
}
