/*
 * Changes the account login password and then forces the user to sign in again. Passwords must be
 * 6 to 18 characters. Both the old and new values are MD5-digested before the request is built and
 * sent through the account service. On success the listener dismisses the loading dialog, logs
 * out, finishes this screen, clears the stored login and starts the home component with
 * FLAG_ACTIVITY_CLEAR_TOP. Failures only show a toast and leave the user on this screen.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.content.Intent;

import com.prisaro.mcopsdk.security.util.SecurityUtils;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.request.ModifyPasswordRequest;
import com.quanonix.ticket.biz.requestMo.ModifyPasswordMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.remote.AccountApi;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.listener.LogoutResultListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.factory.ComponentFactory;

/**
 * 修改密码ViewModel
 */
public class ModifyPasswordViewModel extends PasswordChangeVm {

    /**
     * Resolved in the constructor and used by submit and by the cancel in destroy.
     */
    private AccountService userService;

    private MtopResultListener<BaseMo> modifyPasswordListener = new MtopResultListener<BaseMo>() {
        @Override
        public void onPreExecute() {
            DialogManager.getInstance().showLoading(activity, null, false);
        }

        @Override
        public void onSuccess(BaseMo returnObj) {
            onModifySuccess(returnObj);
        }

        @Override
        public void hitCache(boolean hitCache, BaseMo returnObj) {
            onCache(hitCache, returnObj);
        }

        @Override
        public void onFail(int pErrorType, int pErrorSubType, String pErrorMsg) {
            DialogManager.getInstance().dismissLoading();
            // A non-empty server message is shown as is; otherwise the generic failure text is
            // used.
            if (!AppHelper.getInstance().isEmpty(pErrorMsg)) {
                AppHelper.getInstance().showToastText(pErrorMsg);
            } else {
                AppHelper.getInstance().showToastText(
                    TicketBaseApplication.getStr(R.string.modify_password_fail));
            }
        }

        void onModifySuccess(BaseMo returnObj) {
            DialogManager.getInstance().dismissLoading();
            AppHelper.getInstance().showToastText(
                TicketBaseApplication.getStr(R.string.modify_password_success));
            // Logout is started before home is launched, and nothing waits for its callback, so
            // navigation continues whether logout succeeds or fails.
            finishAfterLogout();
            goToHome();
        }

        void onCache(boolean hitCache, BaseMo returnObj) {
        }
    };

    /**
     * The activity reference is still used by goToHome after finish() has been requested here.
     */
    private void finishAfterLogout() {
        LoginManager.getInstance().logout(logoutListener);
        activity.finish();
    }

    /**
     * Both callbacks are empty, so the logout outcome never changes what this screen does.
     */
    private LogoutResultListener logoutListener = new LogoutResultListener() {


        @Override
        public void onLogoutSuccess() {
        }

        @Override
        public void onLogoutFail() {
        }
    };

    private void goToHome() {
        // Clears the stored login state directly, separately from the logout call's outcome.
        // CLEAR_TOP then removes any activities above home.
        LoginManager.getInstance().clearLogin();
        ComponentFactory.createHomeComponent()
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .start(activity);
    }

    public ModifyPasswordViewModel() {
        super();
        maxLength = 18;
        minLength = 6;
        userService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(),
            AccountApi.class.getName());
    }

    @Override
    public void submit() {
        if (checkPasswordValid()) {
            // Uses the request supplied to the base class when one exists, otherwise a fresh empty
            // request. Any other type in that field makes the cast throw.
            ModifyPasswordRequest modify = request == null ? new ModifyPasswordRequest() :
                                           (ModifyPasswordRequest) request;
            // Only the digests are sent, so both fields must pass checkPasswordValid first.
            modify.newPassword = SecurityUtils.getMd5(newPassword.get());
            modify.oldPassword = SecurityUtils.getMd5(oldPassword.get());
            ModifyPasswordMo modifyPasswordMo = new ModifyPasswordMo(modify);
            // The tag hashCode() pairs this call with the cancel in destroy.
            userService.updateMemberRight(hashCode(), modifyPasswordMo, modifyPasswordListener);
        }
    }

    @Override
    public void destroy() {
        DialogManager.getInstance().dismissLoading();
        userService.cancel(hashCode());
    }
}
