/*
 * Drives a phone login screen through data-bound observable fields, checking input and passing
 * each login variant to LoginManager with the shared loginListener. The phone form runs either an
 * SMS-code flow or a password flow, chosen by loginType. Either flow may first show a captcha from
 * NocaptchaManager when the risk check started in the constructor sets captchaRequired. The
 * captcha session ID it returns is reused by the retried call and cleared after the attempt. A
 * successful login updates stored preferences and closes the activity with RESULT_OK, while back
 * from the code form closes it with RESULT_CANCELED. initData must run before edits refresh the
 * bindable getters, because it attaches the property listener.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prisaro.mcopsdk.xstate.XState;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.watlas.bridge.H5BridgeHelper;
import com.quanonix.ticket.app.presenter.format.MemberCardHelper;
import com.quanonix.ticket.app.presenter.intent.ControlIntent;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.activity.LoginUserPhoneActivity;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.requestMo.DataRiskMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeNewMo;
import com.quanonix.ticket.biz.service.CinemaInfoService;
import com.quanonix.ticket.biz.service.VerifyCodeService;
import com.quanonix.ticket.biz.remote.MediaUploadApi;
import com.quanonix.ticket.biz.remote.VerifyCodeApi;
import com.quanonix.ticket.common.log.Logger;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.LoginViewListener;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.nocaptcha.NocaptchaCallBack;
import com.quanonix.ticket.common.nocaptcha.NocaptchaManager;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.HashMap;

public class LoginViewModel extends ActivityViewModel {

    protected static final int REQUEST_CODE_LOGIN = 1;
    protected static final int REQUEST_CODE_REGISTER = 2;
    protected static final int REQUEST_CODE_PASSWORD = 6;
    public static final String CHOOSE_CINEMA_KEY = "ChooseCinema";
    public static final String CHOOSE_COUNTRY_ZONE_KEY = "ChooseCountryZone";
    public static final String KEY_ACTION = "action";
    protected static final int REQUEST_CODE_CAPTCHA = 1006;

    /**
     * Logs are tagged with LoginUserPhoneActivity's simple name, not this class's.
     */
    private static final String TAG = LoginUserPhoneActivity.class.getSimpleName();

    /**
     * Stays empty until initData finds a saved CinemaVo with a non-empty link ID, and is sent with
     * every login request.
     */
    public String cinemaLinkId = "";
    private CinemaVo selectedCinema;

    public HeaderVo navBar;
    public ObservableField<String> username = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> countryZone = new ObservableField<>(TicketApplication.getStr(R.string.default_phone_country_zone));
    public ObservableField<String> captcha = new ObservableField<>();
    public ObservableInt passwordVisibilityIcon = new ObservableInt(R.string.iconf_pass_cannot_see);
    public ObservableField<String> phoneHint = new ObservableField<>();
    public ObservableInt phoneInputType = new ObservableInt(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    /**
     * togglePasswordVisibility flips this between plain text and the password variation, and
     * setLoginType restores the masked value.
     */
    public ObservableInt passwordInputType = new ObservableInt(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    /**
     * Selects the form: "CAPTCHA" (phone plus SMS code, the start state) or "MOBILE" (phone plus
     * password); isLoginEnabled returns false for any other value.
     */
    public ObservableField<String> loginType = new ObservableField<>("CAPTCHA");
    public ObservableField<String> sendCodeText = new ObservableField<>(TicketApplication.getStr(R.string.obtain_verification_code));
    /**
     * sendSmsCode returns at once while this is false; it is also handed to the countdown started
     * after a code is sent.
     */
    public ObservableBoolean sendCodeEnabled = new ObservableBoolean(true);
    public ObservableBoolean protocolChecked = new ObservableBoolean(true);

    private CountDownTimer countDownTimer;
    /**
     * A non-empty ID lets the next send or login skip the captcha; smsSessionId is cleared after
     * every SMS reply and after a failed login, passwordSessionId after a failed login.
     */
    private String smsSessionId;
    private String passwordSessionId;
    /**
     * Stays false until loadRiskConfig's reply or setCaptchaRequired changes it, and is forwarded
     * to the forgot-password, guide and register screens.
     */
    private boolean captchaRequired = false;

    private VerifyCodeService verifyCodeService;
    private CinemaInfoService riskService;

    /**
     * Shared by every login call: both outcomes dismiss the loading dialog the login methods show,
     * then delegate to onLoginSuccess or onLoginFail.
     */
    private LoginViewListener loginListener = new LoginViewListener() {
        @Override
        public void onSuccess(LoginMo mo) {
            DialogManager.getInstance().dismissLoading();
            Logger.debug(TAG, "LoginDefaultActivity success");
            AppHelper.getInstance().showToastText(activity.getString(R.string.login_success));
            onLoginSuccess(mo);
        }

        @Override
        public void onFail(int type, int errorCode, String errorMsg) {
            DialogManager.getInstance().dismissLoading();
            Logger.debug(TAG, "LoginDefaultActivity fail");
            onLoginFail(type, errorCode, errorMsg);
        }
    };

    /**
     * Listener for the request made in sendSmsCode; it shows loading before the call and dismisses
     * it on either outcome.
     */
    private MtopResultListener<VerifyCodeMo> smsCodeListener = new EmptyMtopListener() {
        @Override
        public void onSuccess(Object object) {
            handleSmsCodeSuccess((VerifyCodeMo) object);
        }

        @Override
        public void onPreExecute() {
            // Skips the loading dialog when the activity is gone or closing, since there is
            // nothing to host it.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            DialogManager.getInstance().showLoading(activity, "", false);
        }

        public void handleSmsCodeSuccess(VerifyCodeMo mo) {
            // Clearing the ID means a further resend needs a fresh captcha while captchaRequired
            // is set.
            smsSessionId = null;
            DialogManager.getInstance().dismissLoading();
            // Stops any earlier timer first so an old countdown does not keep driving
            // sendCodeEnabled and sendCodeText alongside the new one.
            cancelCountdown();
            // A null reply passes an empty timeout; the returned timer is kept so the next send or
            // cancelCountdown can stop it.
            String timeout = mo != null ? mo.smsCodeResendTimeoutSeconds : "";
            countDownTimer = AppHelper.getInstance().startCountdown(timeout, sendCodeEnabled, sendCodeText);
        }

        @Override
        public void onFail(int type, int errorCode, String errorMsg) {
            smsSessionId = null;
            DialogManager.getInstance().dismissLoading();
            // Prefers the server's message, falling back to the generic send-failure text when it
            // is null or empty.
            if (!StringUtils.isNullOrEmpty(errorMsg)) {
                AppHelper.getInstance().showToast(activity, errorMsg);
            } else {
                AppHelper.getInstance().showToast(activity, activity.getString(R.string.send_code_fail));
            }
        }
    };

    /**
     * Attached to password, phone and captcha in bindPropertyListeners, so an edit to any of them
     * re-evaluates the bound getters.
     */
    private Observable.OnPropertyChangedCallback propertyListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // refresh the bindable login-enabled and phone-valid states
            notifyPropertyChanged(3);
            notifyPropertyChanged(5);
        }
    };

    private NocaptchaCallBack smsCaptchaCallBack = new NocaptchaCallBack() {
        @Override
        public void success(HashMap<String, String> result) {
            // Stores the captcha session and retries sendSmsCode, which then passes the captcha
            // check when the ID is non-empty and sends it as the data-risk value.
            smsSessionId = result.get("sessionID");
            sendSmsCode();
        }

        @Override
        public void fail(String code, String msg) {
            // A failed captcha only shows the message; the session ID stays unset, so the next tap
            // shows the captcha again.
            AppHelper.getInstance().showToast(activity, msg);
        }
    };

    private NocaptchaCallBack passwordCaptchaCallBack = new NocaptchaCallBack() {
        @Override
        public void success(HashMap<String, String> result) {
            // Re-enters through submitLogin, so the current loginType picks the path; in MOBILE
            // mode submitPasswordLogin now finds passwordSessionId set and goes on to
            // loginByPassword.
            passwordSessionId = result.get("sessionID");
            submitLogin();
        }

        @Override
        public void fail(String code, String msg) {
            AppHelper.getInstance().showToast(activity, msg);
        }
    };

    public LoginViewModel(Activity activity) {
        super(activity);
        // Both services are looked up once here; requests through them are tagged with this
        // object's hashCode.
        verifyCodeService = (VerifyCodeService) ShawshankServiceManager.getSafeShawshankService(
                VerifyCodeService.class.getName(),
                VerifyCodeApi.class.getName());
        riskService = (CinemaInfoService) ShawshankServiceManager.getSafeShawshankService(
                CinemaInfoService.class.getName(),
                MediaUploadApi.class.getName());
        // Starts the asynchronous risk check; captchaRequired stays false until it answers.
        loadRiskConfig();
    }

    public void initData() {
        navBar = new HeaderVo(0, TicketApplication.getStr(R.string.iconf_xiangzuojiantou), View.GONE, TicketApplication.getStr(R.string.go_register), TicketApplication.getStr(R.string.btn_login));
        // Seeds the card-login city name and code from the general selection only when the
        // card-login value is empty and the general one is set, so an earlier card-login choice is
        // kept.
        if (StringUtils.isNullOrEmpty(PreferenceAccessor.getCardLoginSelectCityName())
                && !StringUtils.isNullOrEmpty(PreferenceAccessor.getSelectCityName())) {
            PreferenceAccessor.setCardLoginSelectCityName(PreferenceAccessor.getSelectCityName());
        }
        if (StringUtils.isNullOrEmpty(PreferenceAccessor.getCardLoginSelectCityCode())
                && !StringUtils.isNullOrEmpty(PreferenceAccessor.getSelectCityCode())) {
            PreferenceAccessor.setCardLoginSelectCityCode(PreferenceAccessor.getSelectCityCode());
        }
        phoneHint.set(PreferenceAccessor.getSelectCityName());
        // Prefills the trimmed phone that onLoginSuccess saved last time.
        phone.set(PreferenceAccessor.getLoginPhoneNumber());
        if (PreferenceAccessor.getCinemaVo() != null && !StringUtils.isNullOrEmpty(PreferenceAccessor.getCinemaVo().getCinemaLinkId())) {
            cinemaLinkId = PreferenceAccessor.getCinemaVo().getCinemaLinkId();
        }
        // Listeners attach only here, so edits made before initData do not refresh the bound login
        // state.
        bindPropertyListeners();
    }

    protected void loginByPassword(String mobile, String pwd, String token) {
        DialogManager.getInstance().showLoading(activity, null, false);
        // AppHelper derives the country ID from the displayed zone; the SMS-code and code-login
        // paths use the same conversion.
        String countryId = AppHelper.getInstance().stripFirstAndPad(countryZone.get());
        // The token is the captcha session ID from submitPasswordLogin, and is null when no
        // captcha was needed.
        DataRiskMo riskMo = new DataRiskMo(token);
        LoginManager.getInstance().loginByPassword(ApiEndpoints.getInstance().login(), mobile, pwd, riskMo, cinemaLinkId, countryId, false, loginListener);
    }

    public void loginByVerifyCode(String mobile, String code) {
        DialogManager.getInstance().showLoading(activity, null, false);
        String countryId = AppHelper.getInstance().stripFirstAndPad(countryZone.get());
        LoginManager.getInstance().loginByCaptcha(mobile, code, cinemaLinkId, countryId, loginListener);
    }

    public void loginByPhoneOnly(String phone, String appDeviceNumber) {
        DialogManager.getInstance().showLoading(activity, null, false);
        // Unlike the password, code and SMS paths, this path and the token and username logins
        // send no country ID.
        LoginManager.getInstance().loginByCard(phone, appDeviceNumber, null, cinemaLinkId, loginListener);
    }

    public void loginWithToken(String token, String uid, String sessionId, String platform, String channel) {
        DialogManager.getInstance().showLoading(activity, null, false);
        LoginManager.getInstance().loginByIdCard(token, uid, sessionId, platform, channel, cinemaLinkId, loginListener);
    }

    public void loginBySms(String mobile, String code, String sessionId) {
        DialogManager.getInstance().showLoading(activity, null, false);
        String countryId = AppHelper.getInstance().stripFirstAndPad(countryZone.get());
        LoginManager.getInstance().loginByMobileCaptcha(mobile, code, sessionId, cinemaLinkId, countryId, loginListener);
    }

    public void loginByUsername(String account, String pwd) {
        DialogManager.getInstance().showLoading(activity, null, false);
        LoginManager.getInstance().loginByName(account, pwd, null, cinemaLinkId, loginListener);
    }

    protected void onLoginSuccess(LoginMo mo) {
        // Publishes the current session and token IDs from XState to the H5 bridge, with the
        // account when a reply object exists.
        H5BridgeHelper.putBaseParam("user", new H5BridgeHelper.SessionInfo(XState.getSessionId(), XState.getTokenId(), mo != null ? mo.account : null));
        // These flags mark the cinema and film lists for reloading now that the user has changed.
        PreferenceAccessor.setNeedRefreshMainCinemaList(true);
        PreferenceAccessor.setNeedRefreshCinemaShowList(true);
        PreferenceAccessor.setNeedRefreshFilmShow(true);
        // The raw phone is saved if non-empty; the login phone that initData restores is saved
        // trimmed and only when not blank.
        if (!StringUtils.isNullOrEmpty(phone.get())) {
            PreferenceAccessor.setUserPhone(phone.get());
        }
        if (StringUtils.isNotBlank(phone.get())) {
            PreferenceAccessor.setLoginPhoneNumber(phone.get().trim());
        }
        MemberCardHelper.getInstance().clearReinputPswCards();
        H5BridgeHelper.clearAll();
        // With a registered gift the activity stays open until the gift dialog is clicked;
        // otherwise it closes with RESULT_OK at once.
        if (mo != null && mo.activity != null && mo.activity.hasRegisteredGift) {
            showRegisteredGiftDialog();
        } else {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    protected void onLoginFail(int type, int errorCode, String errorMsg) {
        // Both captcha sessions are cleared before the activity check, so the next attempt asks
        // for a new captcha when one is required.
        smsSessionId = null;
        passwordSessionId = null;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // error code 1013 is shown as a toast, everything else in a dialog
        if (errorCode == 1013) {
            AppHelper.getInstance().showToastText(errorMsg);
        } else {
            // Both button callbacks are empty, so the dialog only shows the message.
            DialogManager.getInstance().showDialogWithBack(activity, errorMsg,
                    activity.getString(R.string.ensure_back), null, new SwitchLayoutCallBack() {
                        @Override
                        public void onClickLeft() {
                        }

                        @Override
                        public void onClickRight() {
                        }
                    }).show();
        }
    }

    public void sendSmsCode() {
        if (!sendCodeEnabled.get()) {
            return;
        }
        if (AppHelper.getInstance().isEmpty(phone.get())) {
            AppHelper.getInstance().showToastText(activity.getString(R.string.phone_not_null));
            return;
        }
        if (!AppHelper.getInstance().isPhoneNumber(phone.get().trim())) {
            AppHelper.getInstance().showToastText(activity.getString(R.string.phone_type_fail));
            return;
        }
        // When a captcha is required and no session exists yet, the captcha is shown instead; its
        // success callback calls this method again.
        if (captchaRequired && StringUtils.isNullOrEmpty(smsSessionId)) {
            NocaptchaManager.show(TicketApplication.getSecurityAppKey(), null, activity, smsCaptchaCallBack);
            return;
        }
        String countryId = AppHelper.getInstance().stripFirstAndPad(countryZone.get());
        MsgCodeNewMo mo = new MsgCodeNewMo(phone.get().trim(), "ACCOUNT_LOGIN", countryId);
        mo.setDataRisk(smsSessionId);
        // Tagged with hashCode so destroy can cancel it.
        verifyCodeService.requestSmsCode(hashCode(), mo, smsCodeListener);
    }

    private void bindPropertyListeners() {
        password.addOnPropertyChangedCallback(propertyListener);
        phone.addOnPropertyChangedCallback(propertyListener);
        captcha.addOnPropertyChangedCallback(propertyListener);
    }

    @Bindable
    public boolean isLoginEnabled() {
        // Example: in "CAPTCHA" mode with phone set and captcha empty this returns false; in
        // "MOBILE" mode the password field decides instead.
        if ("MOBILE".equals(loginType.get())) {
            if (TextUtils.isEmpty(phone.get()) || TextUtils.isEmpty(password.get())) {
                return false;
            }
            return true;
        } else if ("CAPTCHA".equals(loginType.get())) {
            if (TextUtils.isEmpty(phone.get()) || TextUtils.isEmpty(captcha.get())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Bindable
    public boolean isPhoneValid() {
        // Checks length only, after trimming: " 12345678901 " passes at 11 characters, while
        // "1234567890" does not.
        return !TextUtils.isEmpty(phone.get()) && phone.get().trim().length() == 11;
    }

    public void setLoginType(String loginTypeNew) {
        // Resets both fields to masked input and clears the password, so a shown password does not
        // carry into the other mode.
        loginType.set(loginTypeNew);
        phoneInputType.set(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        passwordInputType.set(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        password.set("");
        // Only MOBILE mode swaps the hint to the card-login city, and only when one is saved.
        if ("MOBILE".equals(loginType.get())) {
            String cardLoginSelectCityName = PreferenceAccessor.getCardLoginSelectCityName();
            if (!AppHelper.getInstance().isEmpty(cardLoginSelectCityName)) {
                phoneHint.set(cardLoginSelectCityName);
            }
        }
    }

    public void submitLogin() {
        // Any loginType other than "CAPTCHA" takes the password path.
        if ("CAPTCHA".equals(loginType.get())) {
            submitCaptchaLogin();
        } else {
            submitPasswordLogin();
        }
    }

    public void submitPasswordLogin() {
        if (AppHelper.getInstance().isEmpty(phone.get()) || AppHelper.getInstance().isEmpty(password.get())) {
            AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.phone_pass_not_null));
            return;
        }
        if (!AppHelper.getInstance().isPhoneNumber(phone.get().trim())) {
            AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.phone_type_fail));
            return;
        }
        // Length is checked before trimming, while the trimmed value is sent; "abcde" is rejected
        // at 5 characters.
        if (password.get().length() < 6) {
            AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.tips_password_length_fail));
            return;
        }
        // The captcha is requested only after the local checks pass; passwordCaptchaCallBack
        // resumes through submitLogin.
        if (captchaRequired && StringUtils.isNullOrEmpty(passwordSessionId)) {
            NocaptchaManager.show(TicketApplication.getSecurityAppKey(), null, activity, passwordCaptchaCallBack);
            return;
        }
        loginByPassword(phone.get().trim(), password.get().trim(), passwordSessionId);
    }

    public void submitCaptchaLogin() {
        if (AppHelper.getInstance().isEmpty(phone.get()) || AppHelper.getInstance().isEmpty(captcha.get())) {
            AppHelper.getInstance().showToastText(activity.getString(R.string.phone_pass_not_null));
        } else if (!AppHelper.getInstance().isPhoneNumber(phone.get().trim())) {
            AppHelper.getInstance().showToastText(activity.getString(R.string.phone_type_fail));
        } else if (AppHelper.getInstance().isEmpty(captcha.get())) {
            AppHelper.getInstance().showToastText(activity.getString(R.string.verification_code_not_null));
        } else {
            loginByVerifyCode(phone.get().trim(), captcha.get().trim());
        }
    }

    public void submitUsernameLogin() {
        // Uses the username field instead of phone, and no captcha check applies on this path.
        if (AppHelper.getInstance().isEmpty(username.get()) || AppHelper.getInstance().isEmpty(password.get())) {
            AppHelper.getInstance().showToastText(activity.getString(R.string.username_pass_not_null));
        } else {
            loginByUsername(username.get().trim(), password.get().trim());
        }
    }

    public void togglePasswordVisibility() {
        // The icon holds the state: from cannot_see it becomes can_see and the input turns to
        // plain text, and the next call reverses both.
        passwordVisibilityIcon.set(passwordVisibilityIcon.get() == R.string.iconf_pass_can_see
                ? R.string.iconf_pass_cannot_see : R.string.iconf_pass_can_see);
        passwordInputType.set(passwordVisibilityIcon.get() == R.string.iconf_pass_can_see
                ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    public void openRegisterPage() {
        // Uses REQUEST_CODE_LOGIN, so a RESULT_OK from this screen is treated as a completed
        // login.
        ComponentFactory.createLoginComponent().startForResult(activity, REQUEST_CODE_LOGIN);
    }

    public void switchToMobileLogin() {
        setLoginType("MOBILE");
    }

    public void openForgotPassword() {
        // Also returns under REQUEST_CODE_LOGIN, so an OK result counts as logged in.
        ComponentFactory.createForgotPasswordComponent()
                .params(ControlIntent.create().setNeedControl(captchaRequired))
                .startForResult(activity, REQUEST_CODE_LOGIN);
    }

    public void openGuidePage() {
        // Started with REQUEST_CODE_PASSWORD, which onActivityResult does not act on.
        ComponentFactory.createGuideComponent()
                .params(ControlIntent.create().setNeedControl(captchaRequired).setIsResetPassword(false))
                .startForResult(activity, REQUEST_CODE_PASSWORD);
    }

    public void openChooseCountryZone() {
        // The result is read in onActivityResult under the same code.
        ComponentFactory.createCountryZoneComponent().startForResult(activity, 107);
    }

    @Override
    public void ensure() {
        // A RESULT_OK returned under REQUEST_CODE_REGISTER is handled as a login success.
        ComponentFactory.createRegisterComponent()
                .params(ControlIntent.create().setNeedControl(captchaRequired))
                .startForResult(activity, REQUEST_CODE_REGISTER);
    }

    @Override
    public void clickBack() {
        // In password mode, back returns to the code form instead of leaving the screen.
        if ("MOBILE".equals(loginType.get())) {
            setLoginType("CAPTCHA");
        } else {
            Logger.debug(TAG, "LoginDefaultActivity cancel");
            // Otherwise the login is reported to LoginManager with code 101 before the activity
            // closes as cancelled.
            LoginManager.getInstance().notifyLoginResult(101);
            if (activity != null) {
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result is ignored, whatever the request code.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        if (REQUEST_CODE_LOGIN == requestCode || REQUEST_CODE_REGISTER == requestCode) {
            // Passing null skips the gift dialog, so the activity closes with RESULT_OK.
            onLoginSuccess(null);
        }

        // 107: result of the country zone chooser
        if (107 == requestCode) {
            String value = data.getStringExtra(CHOOSE_COUNTRY_ZONE_KEY);
            // Only the first space-separated token is kept: "A B" sets countryZone to "A".
            String[] result = value.split(" ");
            countryZone.set(result[0]);
        }
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Nulling the field after cancelling makes repeated calls harmless.
        countDownTimer = null;
    }

    public void setCaptchaRequired(boolean required) {
        this.captchaRequired = required;
    }

    private void loadRiskConfig() {
        if (riskService != null) {
            // The reply overwrites captchaRequired, including any value set through
            // setCaptchaRequired before it arrives.
            riskService.needControl(hashCode(), new EmptyMtopListener() {
                @Override
                public void onSuccess(Object object) {
                    handleRiskConfig((Boolean) object);
                }

                public void handleRiskConfig(Boolean needVerifyCode) {
                    captchaRequired = needVerifyCode;
                }
            });
        }
    }

    private void showRegisteredGiftDialog() {
        DialogManager.getInstance().showMatchConsumeGiftDialog(activity, R.string.tips_registered_gift, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes with RESULT_OK, the same end as a login without a gift.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancels verify-code requests still pending under this object's hashCode.
        verifyCodeService.cancel(hashCode());
    }
}
