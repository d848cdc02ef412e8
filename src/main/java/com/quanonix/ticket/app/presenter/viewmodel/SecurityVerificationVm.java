/*
 * Runs the security check that follows a member-card login. It reads the card number, a secret and
 * a link token from the intent, and shows the card number masked in the tips text. `ensure`
 * validates the member-card name, ID number and phone number in turn. It then calls
 * `LoginManager.loginByIdCard` with the intent values and the typed ones. On success, refresh
 * flags and the phone number are stored and the activity finishes with RESULT_OK. On failure, the
 * error message is shown in a dialog. `readIntentParams` must run before `ensure`, because
 * `loginAccount` feeds both the tips and the login call.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableField;

import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.MemberCardHelper;
import com.quanonix.ticket.app.presenter.intent.MemberCardSecurityInfoArgsMapper;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.LoginViewListener;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;

public class SecurityVerificationVm extends ActivityViewModel{

    /**
     * Starts with the plain tips text. `readIntentParams` replaces it with the version that
     * carries the masked account.
     */
    public ObservableField<String> verificationTips = new ObservableField<>(TicketApplication.getStr(R.string.security_verification_tips));

    public ObservableField<String> memberCardName = new ObservableField<>();
    public ObservableField<String> idCardNo = new ObservableField<>();
    public ObservableField<String> phoneNum = new ObservableField<>();

    /**
     * `loginAccount`, `loginSecret` and `sessionToken` are filled only by `readIntentParams` and
     * passed unchanged to `loginByIdCard`.
     */
    private String loginAccount;

    private String loginSecret;
    private String sessionToken;


    public SecurityVerificationVm(Activity activity) {
        super(activity);
    }

    public void readIntentParams(Intent intent){
        loginAccount = MemberCardSecurityInfoArgsMapper.argsFromIntent(intent).memberCardNo;
        loginSecret = MemberCardSecurityInfoArgsMapper.argsFromIntent(intent).password;
        sessionToken = MemberCardSecurityInfoArgsMapper.argsFromIntent(intent).cinemaLinkId;

        // show only the last four characters of the account
        String account = this.loginAccount;
        String start = "****";
        // The last four characters are kept and "****" is put in front. For example, "12345678"
        // becomes "****5678".
        String end = account.substring(account.length() - 4, loginAccount.length());
        end = start + end;

        verificationTips.set(
                TicketApplication.getStr(R.string.security_verification_tips, new Object[]{end}));
    }

    public HeaderVo titleBar = new HeaderVo(
            0,
            TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
            View.GONE,
            null,
            TicketApplication.getStr(R.string.security_verification));

    @Override
    public void ensure() {
        // The checks stop at the first failure, and each has its own toast. The ID card format is
        // checked only after the ID is non-empty, and the phone format only after the phone is
        // non-empty.
        if (AppHelper.getInstance().isEmpty(memberCardName.get())) {
            AppHelper.getInstance().showToastById(R.string.member_card_name_is_null);
            return;
        }

        if (AppHelper.getInstance().isEmpty(idCardNo.get())) {
            AppHelper.getInstance().showToastById(R.string.id_card_is_null);
            return;
        }

        if (!AppHelper.getInstance().isIdCard(idCardNo.get())) {
            AppHelper.getInstance().showToastById(R.string.id_card_is_error);
            return;
        }

        if (AppHelper.getInstance().isEmpty(phoneNum.get())) {
            AppHelper.getInstance().showToastById(R.string.phone_num_is_null);
            return;
        }

        if (!AppHelper.getInstance().isPhoneNumber(phoneNum.get())) {
            AppHelper.getInstance().showToastById(R.string.phone_num_is_error);
            return;
        }

        submitVerification(loginAccount , loginSecret ,memberCardName.get(), idCardNo.get(), phoneNum.get());
    }

    public void submitVerification(String loginAccount , String loginSecret , String verificationName, String verificationIdcard, String verificationPhoneNum){

        // Both callbacks of `loginListener` dismiss this loading dialog.
        DialogManager.getInstance().showLoading(activity, null, false);

        LoginManager.getInstance().loginByIdCard(loginAccount, loginSecret,
                verificationName, verificationIdcard, verificationPhoneNum,
                sessionToken, loginListener);
    }

    /**
     * This is a field initializer, so the listener already exists by the time `submitVerification`
     * hands it to LoginManager.
     */
    private LoginViewListener loginListener = new LoginViewListener() {
        @Override
        public void onSuccess(LoginMo model) {
            DialogManager.getInstance().dismissLoading();

            AppHelper.getInstance().showToastText(activity.getString(R.string.login_success));

            onVerifySuccess();
        }

        @Override
        public void onFail(int errResult, int nextStep, String errMsg) {
            DialogManager.getInstance().dismissLoading();
            showLoginError(errResult, nextStep, errMsg);
        }
    };

    protected void onVerifySuccess(){
        // As after a plain login, these flags ask the cinema and film screens to reload.
        PreferenceAccessor.setNeedRefreshMainCinemaList(true);
        PreferenceAccessor.setNeedRefreshCinemaShowList(true);
        PreferenceAccessor.setNeedRefreshFilmShow(true);

        // `ensure` already rejects an empty phone number, so this check matters only when
        // `submitVerification` is called directly.
        if (!StringUtils.isEmpty(phoneNum.get())) {
            PreferenceAccessor.setLoginPhoneNumber(phoneNum.get());
        }

        MemberCardHelper.getInstance().clearReinputPswCards();

        // RESULT_OK tells the calling screen that the verification login succeeded.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * The dialog is shown only while the activity is alive and not finishing. Both button
     * callbacks are empty, so the dialog only displays `errMsg`, and the two codes are not used.
     */
    protected void showLoginError(int errOri, int errResult, String errMsg) {
        if (activity != null && !activity.isFinishing()) {
            DialogManager.getInstance().showDialogWithBack(activity,
                    errMsg, activity.getString(R.string.ensure_back), null,
                    new SwitchLayoutCallBack() {
                        @Override
                        public void onClickLeft() {
                        }

                        @Override
                        public void onClickRight() {
                        }
                    }).show();
        }

    }

}
