/*
 * Handles member-card payment. pay opens a password dialog, sends the entered input as a network
 * request through the inherited Shawshank service, and maps the replies to the caller's
 * MPayCallBack. Cloud-ticket cards get a password-only dialog and DES-encrypt the password with
 * the request's secretKey. Other cards get a dialog that also takes an SMS captcha, requested
 * automatically when payInfo.needVaildCardMobile is set and again when the user asks. The dialog
 * lives in a static field so PayFactory can close it; a failure while it is showing appears inside
 * it for another try instead of ending the payment.
 */
package com.quanonix.ticket.common.pay.impl;

import android.app.Activity;
import android.app.Dialog;

import com.prisaro.mcopsdk.security.util.DESUtils;
import com.prisaro.movie.shawshank.ShawshankDefaultListener;
import com.prisaro.movie.shawshank.ShawshankRequest;
import com.prisaro.movie.shawshank.ShawshankResponse;
import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.pay.Ipay;
import com.quanonix.ticket.common.pay.PayPassDialogs;
import com.quanonix.ticket.common.pay.callback.InPutPassWordCallBackAdapter;
import com.quanonix.ticket.common.pay.callback.MPayCallBack;
import com.quanonix.ticket.common.pay.callback.MemberCardPassInputCallBack;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;
import com.quanonix.ticket.common.pay.model.MemberCardPayResponse;
import com.quanonix.ticket.common.pay.model.SendCardOrderSMSCodeRequest;
import com.quanonix.ticket.common.pay.model.SendCardOrderSMSCodeResponse;
import com.quanonix.ticket.common.widget.countdowntimer.TextCountDownTimer;
import com.quanonix.ticket.common.widget.dialog.DialogManager2;
import com.quanonix.ticket.common.widget.dialog.SwitchLayoutCallBack;

public class CARDPay extends ShawshankService implements Ipay<BasePayMo> {

    /**
     * Code reported to the callback for an unusable activity and for user cancellation.
     */
    public static final int FAIL_CODE = -1;
    public static int skipReturnCodeA = 2206;
    public static int skipReturnCodeB = 2269;

    /******* member card ******/
    private final int memberCardRequestCode = 1001;
    /**
     * Request code for the SMS request, used to tell it apart from the pay request, which uses
     * memberCardRequestCode.
     */
    private final int smsCodeRequestCode = 1002;

    private long timeoutMillis = 60 * 1000;


    /**
     * Tag taken from this instance's hash code and passed to prepareShawshank for every request
     * this instance sends.
     */
    private int requestTag = hashCode();

    private Activity activity;

    /**
     * Static, so only one card dialog exists across instances; pay closes any dialog left over
     * from an earlier call before building a new one.
     */
    private static Dialog loadingDialog;

    @Override
    public void pay(Activity activity, final BasePayMo payInfo, final MPayCallBack callback) {

        // The request comes from the callback, not from payInfo, so the callback has to return a
        // non-null request; only orderId is copied in from payInfo here.
        final MemberCardPayRequest payRequest = callback.getMemberCardPayRequest();
        payRequest.orderId = payInfo.orderId;
        this.activity = activity;

        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        // Checked after the old dialog is closed, so an unusable activity still clears the
        // previous dialog before the payment fails.
        if (activity == null || activity.isFinishing()) {
            callback.onPayFail(FAIL_CODE, null);
            return;
        }

        boolean needOtp = payInfo.needVaildCardMobile;

        // isCloudTicket is a nullable Boolean; null counts as false and selects the captcha
        // dialog.
        if (payRequest.isCloudTicket != null && payRequest.isCloudTicket) {
            loadingDialog = PayPassDialogs.getInstance().createInputPassDialog(activity, payRequest.cardNumber, false, true, new InPutPassWordCallBackAdapter() {
                @Override
                public void cancel() {
                    // Cancellation ends the payment with the localized cancel message and stops
                    // any running resend countdown.
                    callback.onPayFail(FAIL_CODE, TicketBaseApplication.getStr(AppResources.StringRes.card_cancel));
                    if (TextCountDownTimer.instance != null) {
                        TextCountDownTimer.instance.release();
                    }
                }

                @Override
                public void intputPass(String memberCardPass) {
                    // The entered password is DES-encrypted in hex with the request's secretKey,
                    // and the payment request is submitted right away.
                    payRequest.cardPassword = DESUtils.encryptHexUseIV(memberCardPass, payRequest.secretKey);
                    requestMemberCardPay(payRequest.copy(), payInfo, callback);
                }
            });

        } else {

            // generate a password input dialog. if need otp, it should request to send otp to cellphone.
            loadingDialog = PayPassDialogs.getInstance().createMemberCardPassDialog(activity, payInfo, new MemberCardPassInputCallBack() {
                @Override
                public void sendSMSCode() {
                    // Resend path triggered from the dialog, using the same request data as the
                    // automatic send below.
                    requestSmsCode(payRequest.cinemaLinkId, payInfo.cardNumber, payRequest.orderId, callback);
                }

                @Override
                public void returnInput(String captcha, String cardPassword) {
                    // In this branch the password is placed in the request as entered, alongside
                    // the captcha, without the encryption the cloud-ticket branch applies.
                    payRequest.cardPassword = cardPassword;
                    payRequest.captcha = captcha;
                    requestMemberCardPay(payRequest.copy(), payInfo, callback);
                }

                @Override
                public void cancel() {
                    callback.onPayFail(FAIL_CODE, TicketBaseApplication.getStr(AppResources.StringRes.card_cancel));
                    if (TextCountDownTimer.instance != null) {
                        TextCountDownTimer.instance.release();
                    }
                }
            });

        }
        // Shown before any SMS request goes out; the SMS reply later updates this same dialog.
        loadingDialog.show();

        // With needVaildCardMobile set, the first SMS code is sent automatically; the dialog's
        // sendSMSCode callback handles resends.
        if (needOtp) {
            requestSmsCode(payRequest.cinemaLinkId, payInfo.cardNumber, payRequest.orderId, callback);
        }


    }


    /**
     * Sends the payment request. onPreExecute triggers callback.onPrepare. Success closes the
     * loading indicator and the countdown, reports success and then closes the password dialog.
     * Failures are routed by return code.
     */
    private void requestMemberCardPay(final MemberCardPayRequest req, BasePayMo baseMo, final MPayCallBack callback) {

        prepareShawshank(requestTag)
                .asyncRequest(
                        new ShawshankRequest<>(req, MemberCardPayResponse.class, true,
                                memberCardRequestCode,
                                new ShawshankDefaultListener<MemberCardPayResponse>() {
                                    @Override
                                    public void onPreExecute() {
                                        callback.onPrepare();
                                    }

                                    @Override
                                    public void onSuccess(ShawshankResponse<MemberCardPayResponse> response) {
                                        DialogManager2.getInstance().dismissLoading();
                                        if (TextCountDownTimer.instance != null) {
                                            TextCountDownTimer.instance.release();
                                        }
                                        callback.onPaySuccess();
                                        dismissDialog();
                                        super.onSuccess(response);
                                    }

                                    @Override
                                    public void onFail(ShawshankResponse<MemberCardPayResponse> response) {
                                        DialogManager2.getInstance().dismissLoading();
                                        int code = response.returnCode;
                                        // Codes 2028 and 2206 show the server message with no
                                        // button handler.
                                        if (code == 2028 || code == 2206) {
                                            onPayFailShowMessage(code, response.returnMessage, callback, null);
                                        } else if (code == 2265 || code == 22291) {
                                            // Codes 2265 and 22291 show the message with a
                                            // handler: the left button ends the payment with the
                                            // code and an empty message and closes the dialog, and
                                            // the right button does nothing.
                                            onPayFailShowMessage(code, response.returnMessage, callback, new SwitchLayoutCallBack() {
                                                @Override
                                                public void onClickLeft() {
                                                    callback.onPayFail(code, "");
                                                    dismissDialog();
                                                }

                                                @Override
                                                public void onClickRight() {

                                                }
                                            });
                                        } else {
                                            // For any other code, a cloud-ticket dialog is closed
                                            // first, so onPayFailShowMessage finds no showing
                                            // dialog and fails the payment. A captcha dialog stays
                                            // open and shows the error for another try.
                                            if (req.isCloudTicket != null && req.isCloudTicket) {
                                                dismissDialog();
                                            }
                                            onPayFailShowMessage(code, response.returnMessage, callback, null);
                                        }
                                        super.onFail(response);
                                    }

                                }));
    }

    /**
     * Requests an SMS code for the card. A reply carrying a resend timeout starts the dialog's
     * countdown, and a failure shows the error inside the dialog.
     */
    private void requestSmsCode(String cinemaLinkId, String cardNumber, String orderId, final MPayCallBack callback) {
        SendCardOrderSMSCodeRequest codeRequest = new SendCardOrderSMSCodeRequest(cinemaLinkId, cardNumber, "");
        prepareShawshank(requestTag)
                .asyncRequest(
                        new ShawshankRequest<>(codeRequest, SendCardOrderSMSCodeResponse.class, true,
                                smsCodeRequestCode,
                                new ShawshankDefaultListener<SendCardOrderSMSCodeResponse>() {
                                    @Override
                                    public void onPreExecute() {
                                        callback.onPrepare();
                                    }

                                    @Override
                                    public void onSuccess(ShawshankResponse<SendCardOrderSMSCodeResponse> response) {
                                        DialogManager2.getInstance().dismissLoading();
                                        // Without a model or bizValue, no countdown starts and the
                                        // dialog stays as it is.
                                        if (response.model != null && response.model.bizValue != null) {
                                            PayPassDialogs.getInstance().startResendCountdown(loadingDialog, response.model.bizValue.smsCodeResendTimeoutSeconds);
                                        }
                                    }

                                    @Override
                                    public void onFail(ShawshankResponse<SendCardOrderSMSCodeResponse> response) {
                                        DialogManager2.getInstance().dismissLoading();
                                        // No button handler is given here, so the SMS failure is
                                        // only displayed and the callback is not told; the payment
                                        // remains open.
                                        PayPassDialogs.getInstance().showInputError(activity, loadingDialog, response.returnCode, response.returnMessage, null);
                                    }
                                }));


    }

    /**
     * A showing dialog turns a failure into an in-dialog error and leaves the callback unnotified,
     * so the user can retry. Without one, the callback gets onPayFail and the dialog reference is
     * cleared.
     */
    public void onPayFailShowMessage(int code, String msg, MPayCallBack callback, SwitchLayoutCallBack callBack) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            PayPassDialogs.getInstance().showInputError(activity, loadingDialog, code, msg, callBack);
        } else {
            callback.onPayFail(code, msg);
            dismissDialog();
        }
    }

    /**
     * Static, so PayFactory.dismissCardDialog can close the dialog without an instance; nulling
     * the field lets the next pay start without a stale dialog.
     */
    public static void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
