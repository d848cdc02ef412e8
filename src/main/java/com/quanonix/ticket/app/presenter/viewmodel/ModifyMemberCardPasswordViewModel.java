/*
 * Changes a member card's password. The input is a fixed six-digit numeric code. On submit, the
 * entered old and new values are copied into the card request held by the base class and sent
 * through the card service. One listener handles the whole call: it shows a blocking loading
 * dialog while the request runs, reports the outcome as a toast, and on success updates the card's
 * re-input flags and closes the screen with a result.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.text.InputType;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.request.ModifyMemberCardPasswordRequest;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.intent.ActivityResultBuilder;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;

public class ModifyMemberCardPasswordViewModel extends PasswordChangeVm {
    /**
     * Looked up in the constructor and used for both the modify call and the cancel in destroy.
     */
    MemberCardService cardService;

    MtopResultListener<BaseMo> modifyCardPasswordListener = new MtopResultListener<BaseMo>() {
        @Override
        public void onPreExecute() {
            DialogManager.getInstance()
                .showLoading(activity, null, false);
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
            // Prefers the server's message and falls back to a generic failure string when it is
            // empty.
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
            // The card number comes from the same request that was submitted, so the base class's
            // request must be a ModifyMemberCardPasswordRequest.
            com.quanonix.ticket.app.presenter.format.MemberCardHelper.getInstance().updateReinputPswCard(
                false, false, ((ModifyMemberCardPasswordRequest)request).cardNumber);
            // 修改密码成功后，返回
            ActivityResultBuilder.create().finishWithResult(activity);
        }

        // Cache hits are accepted but produce no UI change.
        void onCache(boolean hitCache, BaseMo returnObj) {
        }
    };

    public ModifyMemberCardPasswordViewModel() {
        super();
        // Equal minimum and maximum lengths mean checkPasswordValid accepts exactly six
        // characters, here numeric only.
        maxLength = 6;
        minLength = 6;
        inputType.set(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        title = TicketApplication.getStr(R.string.modify_card_pass);

        cardService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(),
             com.quanonix.ticket.biz.service.remote.MemberCardService.class.getName());
    }

    @Override
    public void submit() {
        if (checkPasswordValid()) {
            // The cast throws if the request supplied to the base class is of another type or
            // null.
            final ModifyMemberCardPasswordRequest request =
                (ModifyMemberCardPasswordRequest) this.request;
            request.newPassword = newPassword.get();
            request.oldPassword = oldPassword.get();
            // hashCode() is the request tag; destroy cancels with the same value.
            cardService.modifyPassword(hashCode(), request, modifyCardPasswordListener);
        }
    }

    @Override
    public void destroy() {
        DialogManager.getInstance().dismissLoading();
        cardService.cancel(hashCode());
    }
}
