/*
 * Handles the order request's SDK callbacks and then drives payment. On success it reports the
 * order, asks PayFactory for a channel matching the returned payMethod, and runs that channel with
 * a callback that reports the outcome to the same MtopResultListener. The Activity is held weakly,
 * and card details are copied onto the pay model before the channel runs; payment failures go
 * through reportPayFail, which subclasses override.
 */
package com.quanonix.ticket.common.shawshank;

import android.app.Activity;
import android.text.TextUtils;

import com.prisaro.movie.shawshank.ShawshankListener;
import com.prisaro.movie.shawshank.ShawshankResponse;
import com.quanonix.ticket.common.pay.Ipay;
import com.quanonix.ticket.common.pay.callback.PayCallBackAdapter;
import com.quanonix.ticket.common.pay.channel.PayFactory;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;
import com.quanonix.ticket.common.pay.model.PayCardInfo;
import com.quanonix.ticket.common.widget.dialog.DialogManager2;

import java.lang.ref.WeakReference;

/**
 * 支付请求回调：Mtop请求成功后，根据支付方式调用对应的支付渠道，并把结果回调给 {@link MtopResultListener}。
 */
public class PayListenerAdapter<T extends BaseResponseEx<V>, V extends BasePayMo>
        implements ShawshankListener<T> {

    /**
     * Weak, so a pending payment does not keep the Activity alive; onSuccess treats a cleared
     * reference as a failure.
     */
    private WeakReference<Activity> activityRef;
    private MemberCardPayRequest cardRequest;
    private PayCardInfo cardInfo;
    protected MtopResultListener<V> listener;
    private boolean needBackCheck = false;
    private String payType;

    public static final String WECHAT_PAY = "WEIXIN";
    public static final String ALIPAY_PAY = "ALIPAY";

    public PayListenerAdapter(MtopResultListener<V> listener, Activity context,
                              MemberCardPayRequest cardRequest, String payType) {
        this.listener = listener;
        this.activityRef = new WeakReference<Activity>(context);
        this.cardRequest = cardRequest;
        this.payType = payType;
    }

    public void setCardInfo(PayCardInfo cardInfo){
        this.cardInfo = cardInfo;
    }

    @Override
    public void onPreExecute() {
        if (listener != null) {

            listener.onPreExecute();
        }
    }

    @Override
    public void hitCache(boolean isFromCache, ShawshankResponse<T> shawshankResponse) {
        if (listener != null) {
            listener.hitCache(isFromCache, shawshankResponse.model.bizValue);
        }
    }

    @Override
    public void onSuccess(final ShawshankResponse<T> response) {
        // The loading dialog is dismissed before any check, so it also closes on the failure
        // branch.
        DialogManager2.getInstance().dismissLoading();
        if ((listener != null && activityRef.get() != null)) {
            response.model.bizValue.init();

            needBackCheck = response.model.bizValue.isWEIXINNeedToBackCheck;
            /**
             * 首先回调，调用成功，可能需要调用第三方付款。
             */
            listener.onSuccess(response.model.bizValue);

            /**
             * result为空的时候，表示没有第三方付款，直接按照正常付款流程结束。
             */
            if ((WECHAT_PAY.equals(response.model.bizValue.payMethod) || ALIPAY_PAY
                    .equals(response.model.bizValue.payMethod))
                    && TextUtils.isEmpty(response.model.bizValue.result)) {
                // Either channel constant with an empty result string needs no channel call: the
                // listener, already told once above, gets onSuccess a second time on the same
                // object with orderSuccessNotPayYet cleared. For example, payMethod ALIPAY_PAY
                // with result "" ends here.
                response.model.bizValue.orderSuccessNotPayYet = false;
                listener.onSuccess(response.model.bizValue);
                return;
            }

            // createPay may return null for a payMethod with no channel; that case is handled
            // after the card fields are set.
            Ipay<BasePayMo> pay = PayFactory.getInstance().createPay(
                    (response.model.bizValue.payMethod));
            PayCallBackAdapter callBack;
            // Each channel outcome is reported on the same pay model: success clears
            // orderSuccessNotPayYet and calls onSuccess again, failure goes to reportPayFail, and
            // onProcessing reports nothing.
            callBack = new PayCallBackAdapter() {

                @Override
                public void onPrepare() {
                    super.onPrepare();
                    if (listener != null) {
                        listener.onPreExecute();
                    }
                }

                @Override
                public void onPaySuccess() {
                    response.model.bizValue.orderSuccessNotPayYet = false;
                    listener.onSuccess(response.model.bizValue);
                }

                @Override
                public void onPayFail(int code, String msg) {
                    // Routed through reportPayFail so subclasses can change the failure payload.
                    reportPayFail(code, msg, response);
                }

                @Override
                public MemberCardPayRequest getMemberCardPayRequest() {
                    return cardRequest;
                }

                @Override
                public void onProcessing() {

                }
            };

            // Card fields are copied only when both the card info and the card request exist, and
            // before pay() so the channel can see them.
            if (cardInfo != null && cardRequest != null) {
                response.model.bizValue.needVaildCardMobile = cardInfo.needValidCardMobile;
                response.model.bizValue.totalPrice = cardInfo.totalPrice;
                response.model.bizValue.cardMobile = cardInfo.cardMobile;
                response.model.bizValue.cardNumber = cardRequest.cardNumber;
            }
            if (pay != null) {
                pay.pay(activityRef.get(), response.model.bizValue, callBack);
            }else {
                /**
                 * 没有对应的支付渠道时，直接回调成功结束。
                 */
                response.model.bizValue.orderSuccessNotPayYet = false;
                listener.onSuccess(response.model.bizValue);
            }

        } else if (listener != null) {
            // Reached when a listener exists but the Activity has been collected; it reports
            // result -200, return code 3000 and no message. With no listener, nothing is reported.
            listener.onFail(-200, 3000, null);
        }
    }



    /**
     * Reports result -200, the channel's code and a message built from orderId, plus a pipe and
     * the channel text when there is one. For orderId 123 with msg cancelled this gives
     * 123|cancelled; a null msg gives 123.
     */
    public void reportPayFail(int code, String msg, ShawshankResponse<T> response) {
        if (msg != null) {
            listener.onFail(-200, code, response.model.bizValue.orderId
                    + "|" + msg);
        } else {
            listener.onFail(-200, code, response.model.bizValue.orderId);
        }
    }


    @Override
    public void onFail(ShawshankResponse<T> shawshankResponse) {
        // Request-level failures pass the SDK's codes and message through unchanged.
        if (listener != null) {
            listener.onFail(shawshankResponse.resultCode, shawshankResponse.returnCode,
                    shawshankResponse.returnMessage);
        }
    }

    /**
     * 准备支付的初始化
     */
    public static void prepareForPay() {
        // Clears the pay callbacks held by the shared PayFactory instance.
        PayFactory.getInstance().clearPayCallbacks();
    }

    public static void releasePay() {
        // Dismisses the card dialog owned by the shared PayFactory instance.
        PayFactory.getInstance().dismissCardDialog();
    }
}
