/*
 * Singleton entry point for payments. Each pay method asks PayFactory for the channel's Ipay,
 * wraps the payment info in a BasePayMo, and runs the channel with a PayCallBackAdapter. For
 * member cards, the BasePayMo also carries the order and card details. The adapter forwards
 * prepare, success and failure to the caller's PayCallBackE. Every failure reaches the caller with
 * PAY_FAIL_RESULT_CODE as the first argument. An unknown channel reports ILLEGAL_VALUE without
 * running any channel. release and clear hand cleanup to the factory.
 */
package com.quanonix.ticket.common.pay;

import android.app.Activity;

import com.quanonix.ticket.common.pay.callback.PayCallBackAdapter;
import com.quanonix.ticket.common.pay.channel.PayFactory;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;
import com.quanonix.ticket.common.pay.model.PayCardInfo;

import java.lang.ref.WeakReference;

public class PayManager {

    public static final String CHANNEL_CTBC = "CTBC";
    /**
     * Holder idiom: the instance is created the first time InstanceHolder is touched, and the
     * JVM's class initialization makes that thread safe.
     */
    public static PayManager getInstance() {
        return InstanceHolder.instance;
    }

    private PayManager() {
    }

    private static class InstanceHolder {
        private static PayManager instance = new PayManager();
    }

    /**
     * @param activity
     * @param orderId  订单号
     * @param channel  支付渠道号
     * @param payInfo  支付信息
     */
    public void payByMemberCard(Activity activity, String orderId, String channel, String payInfo, final MemberCardPayRequest cardInfo, final PayCallBackE callBack){
        // Passes null card info, so only the order id and pay info reach the channel, though the
        // adapter still exposes cardInfo.
        payByMemberCardWithInfo( activity,  orderId, channel, payInfo, cardInfo,null, callBack);
    }

    public void payByMemberCardWithInfo(Activity activity, String orderId, String channel, String payInfo, final MemberCardPayRequest request, PayCardInfo payCardInfo, final PayCallBackE callBack){
        // A null result means the factory knows no such channel; see the else branch.
        Ipay<BasePayMo> pay        = PayFactory.getInstance().createPay(channel);
        // Dereferenced immediately in the pay call, so the channel receives the activity passed
        // in, which the parameter still holds.
        WeakReference<Activity> mWACt = new WeakReference<>(activity);
        BasePayMo vo = new BasePayMo();
        vo.result = payInfo;
        vo.orderId = orderId;
        // Card fields are filled only when payCardInfo is given. cardNumber is read from request,
        // so in that case request must be non-null or a NullPointerException is thrown.
        if(payCardInfo!=null)
        {
            vo.totalPrice =  payCardInfo.totalPrice;

            vo.cardNumber = request.cardNumber;
            vo.cardMobile = payCardInfo.cardMobile;
            //是否需要验证了
            vo.needVaildCardMobile = payCardInfo.needValidCardMobile ;
        }
        if (null != pay) {
            pay.pay(mWACt.get(), vo, new PayCallBackAdapter() {
                @Override
                public void onPrepare() {
                    callBack.onPrepare();
                    // Notifies the caller first, then runs the adapter's own onPrepare.
                    super.onPrepare();
                }

                @Override
                public void onProcessing() {

                }
                @Override
                public void onPaySuccess() {
                    callBack.onSuccess();
                }
                @Override
                public void onPayFail(int resultCode, String msg) {
                    // A null message becomes an empty string, so this path never hands the caller
                    // null: onPayFail(5, null) gives onFail(-200, 5, "").
                    if(msg!=null){
                        callBack.onFail(Ipay.PAY_FAIL_RESULT_CODE, resultCode,msg);
                    } else {
                        callBack.onFail(Ipay.PAY_FAIL_RESULT_CODE, resultCode,"");
                    }
                }
                @Override
                public MemberCardPayRequest getMemberCardPayRequest() {
                    return request;
                }
            });
        } else {
            // Unknown channel: reason code 3000 and a null message, unlike the adapter path, which
            // always passes text.
            callBack.onFail(Ipay.PAY_FAIL_RESULT_CODE, Ipay.ILLEGAL_VALUE, null);
        }
    }

    /**
     * Same flow as payByMemberCardWithInfo, but with no order id or card data, and the adapter
     * offers no member card request.
     */
    public void payWithResult(Activity activity, String channel, String payInfo, final PayCallBackE callBack){

        Ipay<BasePayMo> pay        = PayFactory.getInstance().createPay(channel);
        WeakReference<Activity> mWACt = new WeakReference<>(activity);
        BasePayMo vo = new BasePayMo();
        vo.result = payInfo;
        if (null != pay) {
            pay.pay(mWACt.get(), vo,new PayCallBackAdapter() {
                @Override
                public void onPrepare() {
                    callBack.onPrepare();
                    super.onPrepare();
                }

                @Override
                public void onProcessing() {

                }
                @Override
                public void onPaySuccess() {
                    callBack.onSuccess();
                }
                @Override
                public void onPayFail(int resultCode, String msg) {
                    if(msg!=null){
                        callBack.onFail(Ipay.PAY_FAIL_RESULT_CODE, resultCode,msg);
                    } else {
                        callBack.onFail(Ipay.PAY_FAIL_RESULT_CODE, resultCode,"");
                    }
                }
            });
        } else {
            callBack.onFail(Ipay.PAY_FAIL_RESULT_CODE, Ipay.ILLEGAL_VALUE, null);
        }
    }

    /**
     * Clears the pay callbacks that PayFactory keeps.
     */
    public void release(){
        PayFactory.getInstance().clearPayCallbacks();
    }

    /**
     * Dismisses the card dialog managed by PayFactory.
     */
    public void clear(){
        PayFactory.getInstance().dismissCardDialog();
    }
}
