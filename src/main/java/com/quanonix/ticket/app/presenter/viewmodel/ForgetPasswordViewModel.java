/*
 * Backs the forgot-password and reset-password screen: it holds the bound form fields, sends an
 * SMS verification code and resets the password. Sending may first require a captcha, whose
 * callback stores a session id and calls sendVerifyCode again, so that the second pass sends the
 * request. A successful send starts a resend countdown that drives canSendCode and
 * verifyCodeLabel. resetPassword checks the password rules locally, sends only an MD5 hash and, on
 * success, restarts the starter activity with CLEAR_TOP. Both service calls are tagged with this
 * object's hashCode, which destroy uses to cancel them.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prisaro.mcopsdk.security.util.SecurityUtils;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.ControlParams;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeNewMo;
import com.quanonix.ticket.biz.requestMo.ResetPasswordRequestMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.VerifyCodeService;
import com.quanonix.ticket.biz.remote.AccountApi;
import com.quanonix.ticket.biz.remote.VerifyCodeApi;
import com.quanonix.ticket.common.nocaptcha.NocaptchaCallBack;
import com.quanonix.ticket.common.nocaptcha.NocaptchaManager;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.HashMap;

public class ForgetPasswordViewModel extends ActivityViewModel {

    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    /**
     * Holds the displayed zone; it passes through stripFirstAndPad before every request that uses
     * it.
     */
    public ObservableField<String> countryZone = new ObservableField<>(TicketApplication.getStr(R.string.default_phone_country_zone));
    public ObservableField<String> verifyCodeLabel = new ObservableField<>(TicketApplication.getStr(R.string.obtain_verification_code));
    public ObservableField<String> verifyCode = new ObservableField<>();
    /**
     * Changes in step with eyeIcon in togglePasswordVisible; the starting pair keeps the password
     * hidden.
     */
    public ObservableInt inputType = new ObservableInt(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
    public ObservableInt eyeIcon = new ObservableInt(R.string.iconf_pass_cannot_see);
    public HeaderVo toolbar;
    /**
     * Gates sendVerifyCode; after a successful send it is handed, with verifyCodeLabel, to
     * AppHelper.startCountdown.
     */
    public ObservableBoolean canSendCode = new ObservableBoolean(true);
    /**
     * Set from ControlParams.needControl; while true, a code can only be sent once a captcha
     * session id is held.
     */
    private boolean captchaRequired = true;


    private AccountService resetPasswordService;
    private VerifyCodeService verifyCodeService;
    private CountDownTimer countDownTimer;
    /**
     * Captcha session id from captchaCallback, sent as the request's data risk and cleared on
     * success or failure, so each captcha covers a single send.
     */
    private String sessionId;

    private Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // binding ids of canSubmit and isPhoneValid
            notifyPropertyChanged(3);
            notifyPropertyChanged(5);
        }
    };

    /**
     * A null controlParams keeps the defaults: captcha required and the forgot-password title.
     */
    public ForgetPasswordViewModel(ControlParams controlParams) {
        String title = TicketApplication.getStr(R.string.forget_password);
        if (controlParams != null) {
            captchaRequired = controlParams.needControl;
            if (controlParams.isResetPassword) {
                title = TicketApplication.getStr(R.string.reset_password);
            }
        }
        toolbar = new HeaderVo(0, TicketApplication.getStr(R.string.iconf_xiangzuojiantou), 8, null,
                title);
        initServices();
        // Runs after the field initializers, so the observed fields and propertyCallback already
        // exist.
        registerPropertyListeners();
    }

    private void initServices() {
        resetPasswordService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountApi.class.getName());
        verifyCodeService = (VerifyCodeService) ShawshankServiceManager.getSafeShawshankService(VerifyCodeService.class.getName(), VerifyCodeApi.class.getName());
    }

    /**
     * Does nothing while canSendCode is false. An empty or invalid phone number only shows a
     * toast. If a captcha is required and no session id is held, the captcha is shown instead, and
     * its success callback calls this method again.
     */
    public void sendVerifyCode() {
        if (canSendCode.get()) {
            if (AppHelper.getInstance().isEmpty(phone.get())) {
                AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.phone_not_null));
            } else {
                if (!AppHelper.getInstance().isPhoneNumber(phone.get())) {
                    AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.phone_num_is_error));
                    return;
                }
                if(captchaRequired && StringUtils.isNullOrEmpty(sessionId)){
                    NocaptchaManager.show(TicketApplication.getSecurityAppKey(),null,activity,captchaCallback);
                    return;
                }
                // The phone number is trimmed here. The fixed scene code marks the SMS as being
                // for a password reset.
                MsgCodeNewMo msgCodeNewMo = new MsgCodeNewMo(phone.get().trim(),
                        "ACCOUNT_RESET_PASSWORD",AppHelper.getInstance().stripFirstAndPad(countryZone.get()));
                msgCodeNewMo.setDataRisk(sessionId);
                // The request is tagged with hashCode so that destroy can cancel it.
                verifyCodeService.requestSmsCode(this.hashCode(),msgCodeNewMo,new EmptyMtopListener<VerifyCodeMo>(){

                    @Override
                    public void onSuccess(VerifyCodeMo response) {
                        handleSuccess(response);
                    }

                    public void handleSuccess(VerifyCodeMo response) {
                        // Clears the used session id, so the next send asks for a new captcha.
                        sessionId = null;
                        DialogManager.getInstance().dismissLoading();
                        // Stops any running countdown before a new one replaces countDownTimer.
                        cancelCountDown();
                        // A null response gives startCountdown an empty timeout string.
                        String timeout=response !=null?response.smsCodeResendTimeoutSeconds:"";
                        countDownTimer = AppHelper.getInstance().startCountdown(timeout, canSendCode, verifyCodeLabel);
                    }

                    @Override
                    public void onPreExecute() {
                        // Skips the loading dialog when the activity is gone or finishing.
                        if (activity != null && !activity.isFinishing()) {
                            DialogManager.getInstance().showLoading(activity, "", false);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, int errorSubCode, String errorMsg) {
                        // Also consumed on failure, so a retry goes through the captcha again.
                        sessionId = null;
                        DialogManager.getInstance().dismissLoading();
                        if(!StringUtils.isNullOrEmpty(errorMsg)){
                            AppHelper.getInstance().showToast(activity,errorMsg);
                        }else{
                            AppHelper.getInstance().showToast(activity, TicketApplication.getStr(R.string.send_code_fail));
                        }
                    }
                });
            }
        }
    }

    /**
     * On success it stores "sessionID" and calls sendVerifyCode again. If that key is missing, the
     * id stays null and the captcha is shown once more.
     */
    private NocaptchaCallBack captchaCallback = new NocaptchaCallBack() {
        @Override
        public void success(HashMap<String, String> result) {
            sessionId = result.get("sessionID");
            sendVerifyCode();
        }

        @Override
        public void fail(String code,String msg) {
            AppHelper.getInstance().showToast(activity,msg);
        }
    };

    /**
     * Safe to call with no timer. Resetting the field to null makes repeated calls do nothing.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    /**
     * Checks, in order: all three fields present, password alphanumeric, length 6 to 18, not
     * serial digits. The first rule that fails shows its toast and stops.
     */
    public void resetPassword() {
        String phone1 = phone.get();
        // Only this hash goes into the request; the plain password is used only for the local
        // checks below.
        String password1 = SecurityUtils.getMd5(password.get());
        String verifyCode1 = verifyCode.get();
        String countryZone1 = AppHelper.getInstance().stripFirstAndPad(countryZone.get());
        if (AppHelper.getInstance().isEmpty(phone1) || AppHelper.getInstance().isEmpty(password.get()) ||
                AppHelper.getInstance().isEmpty(verifyCode1)) {
            AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.phone_pass_verfify_not_null));
            return;
        }
        if(!AppHelper.getInstance().isAlphanumeric(password.get())) {//检查密码规则：字母+数字
            AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.password_type_fail));
            return;
        }
        // Bounds are inclusive: a 6-character password passes, while 5 or 19 characters are
        // rejected.
        if (password.get().length() < 6 || password.get().length() > 18) {
            AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.password_length_fail));
            return;
        }
        if(AppHelper.getInstance().isSerialDigits(password.get())){//简单密码验证
            AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.pass_is_simple));
            return;
        }

        ResetPasswordRequestMo resetPasswordRequestMo = new ResetPasswordRequestMo(phone1, verifyCode1, password1, countryZone1);

        resetPasswordService.updateAccount(hashCode(), resetPasswordRequestMo, new EmptyMtopListener<BaseMo>() {

            @Override
            public void onSuccess(BaseMo response) {
                handleSuccess(response);
            }

            // Sends the user back to the starter screen; CLEAR_TOP drops the activities above it.
            public void handleSuccess(BaseMo response) {
                DialogManager.getInstance().dismissLoading();
                AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.reset_password_success));
                ComponentFactory.createStarter()
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .start(activity);
            }

            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoading(activity, null, false);
            }

            // Shows the server message in a dialog with a back button rather than a toast.
            @Override
            public void onFail(int roorCode, int subCode, String msg) {
                DialogManager.getInstance().dismissLoading();
                DialogManager.getInstance().showDialogWithBack(activity, msg,
                        TicketApplication.getStr(R.string.ensure_back),
                        null, null).show();
            }
        });
    }

    /**
     * Flips the icon first and then derives inputType from the new icon, so the two always agree.
     * For example, from the starting hidden icon, one call gives the visible icon and plain
     * TYPE_CLASS_TEXT.
     */
    public void togglePasswordVisible() {
        eyeIcon.set(eyeIcon.get() == R.string.iconf_pass_can_see ? R.string.iconf_pass_cannot_see :
                R.string.iconf_pass_can_see);
        inputType.set(eyeIcon.get() == R.string.iconf_pass_can_see ?
                InputType.TYPE_CLASS_TEXT :
                (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT));
    }

    /**
     * Cancels both request kinds by the shared hashCode tag and stops the resend countdown.
     */
    @Override
    public void destroy() {
        super.destroy();
        resetPasswordService.cancel(this.hashCode());
        verifyCodeService.cancel(this.hashCode());
        this.cancelCountDown(); // 销毁时停止倒计时
    }

    private void registerPropertyListeners() {
        phone.addOnPropertyChangedCallback(propertyCallback);
        verifyCode.addOnPropertyChangedCallback(propertyCallback);
        password.addOnPropertyChangedCallback(propertyCallback);
    }

    /**
     * Only checks that the fields are non-empty; the password rules are enforced in resetPassword.
     */
    @Bindable
    public boolean canSubmit() {
        return !TextUtils.isEmpty(phone.get()) &&
                !TextUtils.isEmpty(password.get()) &&
                !TextUtils.isEmpty(verifyCode.get());
    }

    /**
     * Only counts 11 characters after trimming; the characters are not checked to be digits.
     */
    @Bindable
    public boolean isPhoneValid() {
        return !TextUtils.isEmpty(phone.get()) && phone.get().trim().length() == 11;
    }
}
