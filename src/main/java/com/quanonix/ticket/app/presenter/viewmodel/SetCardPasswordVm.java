/*
 * Drives a two-entry flow for setting a member card password. The view passes each entry to
 * inputPassword: the first is stored and the labels switch to a confirm prompt, and the second is
 * compared with it. A matching, non-serial password is sent through the member card service under
 * this object's request tag. The request listener shows a loading dialog, then toasts and finishes
 * with a result on success, or toasts the server message on failure. Back asks before abandoning,
 * and destroy cancels the outstanding request.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.MemberCardUseArgsMapper;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.common.intent.ActivityResultBuilder;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.util.AppHelper;

public class SetCardPasswordVm extends ActivityViewModel {

    /**
     * This object's hash code tags every request it issues, so destroy can cancel exactly those
     * requests.
     */
    private int requestTag = hashCode();

    public HeaderVo header;

    public ObservableField<String> title = new ObservableField<>();

    public ObservableField<String> hint = new ObservableField<>();

    public ObservableField<String> errorText = new ObservableField<>();

    private MemberCardVo memberCard;

    private MemberCardService passwordService;

    /**
     * A null firstPassword means the flow is waiting for the first entry. Both password fields are
     * cleared together whenever the flow resets.
     */
    private String firstPassword = null;

    private String confirmPassword = null;

    private SwitchLayoutCallBack resetCallBack;

    private SwitchLayoutCallBack abandonCallBack;

    private EmptyMtopListener<BaseMo> requestCallback;

    /**
     * The card comes from saved state first, then the intent. The init calls create the callbacks
     * and service before any input can reach checkPassword.
     */
    public SetCardPasswordVm(Bundle savedInstanceState, Intent data) {
        if (savedInstanceState != null) {
            memberCard = MemberCardUseArgsMapper.parseBundle(savedInstanceState).memberCard;
        } else if (data != null) {
            memberCard = MemberCardUseArgsMapper.parseIntent(data).memberCard;
        }

        initHeader();
        initTexts();
        initService();
        initCallBacks();
        initRequestCallback();
    }

    private void initHeader() {
        header = new HeaderVo(
                View.VISIBLE
                , TicketApplication.getStr(R.string.iconf_xiangzuojiantou)
                , View.GONE
                , null
                , TicketApplication.getStr(R.string.reset_member_card_password)
        );
    }

    private void initTexts() {
        title.set(TicketApplication.getStr(R.string.set_member_card_password));
        hint.set(null);
    }

    /**
     * Null input, or input of any length other than six, is ignored, so partial entries never
     * advance the flow. Example: "12345" does nothing; "123456" becomes firstPassword; a following
     * "123456" triggers the check.
     */
    public void inputPassword(String passwordText) {
        if (passwordText == null || passwordText.length() != 6)
            return ;

        if (firstPassword == null) {
            firstPassword = passwordText;

            title.set(TicketApplication.getStr(R.string.confirm_input_password));
            hint.set(TicketApplication.getStr(R.string.reset_password_again));
            errorText.set("");
        } else {
            confirmPassword = passwordText;

            // Later six-character entries overwrite confirmPassword while firstPassword stays
            // fixed until a reset.
            checkPassword();
        }
    }

    /**
     * There are three outcomes. On a mismatch, a dialog appears whose button resets the flow. On a
     * match that AppHelper reports as serial digits, only a toast is shown and both entries
     * remain, so the next entry is compared against the same first password again. Any other match
     * sends the request and resets.
     */
    private void checkPassword() {
        if (firstPassword.equals(confirmPassword)) {
            if (AppHelper.getInstance().isSerialDigits(firstPassword)) {
                AppHelper.getInstance().showToast(activity, TicketApplication.getStr(R.string.pass_is_simple));
            } else {
                passwordService.payCardOrder(
                        requestTag,
                        memberCard.getCardCinemaLinkId(),
                        memberCard.getCardNumber(),
                        firstPassword,
                        requestCallback
                );

                // The labels return to the first step as soon as the request is issued, not when
                // it answers, while the loading dialog covers the screen.
                resetInput();
            }
        } else {
            // Only the left button is labelled; it is wired to resetCallBack, which restarts entry
            // from the first password.
            DialogManager.getInstance().showDialogWithBack(
                    activity,
                    TicketApplication.getStr(R.string.pass_is_not_same),
                    TicketApplication.getStr(R.string.i_know),
                    null,
                    resetCallBack)
                    .show();
        }
    }

    private void initCallBacks() {
        // The left click restores the same state as resetInput.
        resetCallBack = new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {
                firstPassword = null;
                confirmPassword = null;
                errorText.set(null);
                title.set(TicketApplication.getStr(R.string.set_member_card_password));
                hint.set(null);
            }

            @Override
            public void onClickRight() {

            }
        };

        // In the abandon dialog, left is "cancel" and does nothing, while right is "abandon" and
        // finishes the activity with a result.
        abandonCallBack = new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {

            }

            @Override
            public void onClickRight() {
                ActivityResultBuilder.create().finishWithResult(activity);
            }
        };
    }

    private void initService() {
        passwordService = ShawshankServiceManager.getSafeShawshankService(
                MemberCardService.class.getName()
                , com.quanonix.ticket.biz.service.remote.MemberCardService.class.getName());
    }

    private void initRequestCallback() {
        // onSuccess hands the model to handleSuccess, which dismisses loading, toasts, finishes
        // with a result and only then calls the base onSuccess.
        requestCallback = new EmptyMtopListener<BaseMo>() {

            @Override
            public void onSuccess(BaseMo mo) {
                handleSuccess(mo);
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();

                // Loading is shown before the request runs and is dismissed on both the success
                // and failure paths.
                DialogManager.getInstance().showLoading(
                        activity,
                        null,
                        false
                );
            }

            public void handleSuccess(
                    BaseMo singleBaseMo
            ) {
                DialogManager.getInstance().dismissLoading();
                AppHelper.getInstance().showToast(activity, TicketApplication.getStr(R.string.set_success));
                ActivityResultBuilder.create().finishWithResult(activity);

                super.onSuccess(singleBaseMo);
            }

            @Override
            public void onFail(
                    int retCode
                    , int requestType
                    , String retMsg
            ) {
                DialogManager.getInstance().dismissLoading();
                // The server's retMsg is shown to the user unchanged.
                AppHelper.getInstance().showToast(activity, retMsg);

                super.onFail(retCode, requestType, retMsg);
            }
        };
    }

    public void resetInput() {
        firstPassword = null;
        confirmPassword = null;
        errorText.set(null);
        title.set(TicketApplication.getStr(R.string.set_member_card_password));
        hint.set(null);
    }

    @Override
    public void clickBack() {
        DialogManager.getInstance().showDialogWithBack(
                activity,
                TicketApplication.getStr(R.string.ensure_abandon_set_password),
                TicketApplication.getStr(R.string.cancel),
                TicketApplication.getStr(R.string.abandon),
                abandonCallBack)
                .show();
    }

    @Override
    public void destroy() {
        // Dialogs are dismissed and the tagged request is cancelled before the base destroy, so no
        // callback or dialog is left attached to the finished activity.
        DialogManager.getInstance().dismissLoading();
        DialogManager.getInstance().dismissAll();

        passwordService.cancel(requestTag);

        super.destroy();
    }
}
