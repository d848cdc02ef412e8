/*
 * Starts a WeChat payment: the server's JSON in payInfo.result becomes a PayReq sent to the WeChat
 * app. The result later arrives in WXPayCallBackActivity, which takes the callback back out
 * through getCallBack. Only one payment can be pending, and a pay while a callback is queued fails
 * at once. appId is stored statically so the result activity can build its API with the same id.
 */
package com.quanonix.ticket.common.pay.impl;

import android.app.Activity;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.pay.Ipay;
import com.quanonix.ticket.common.pay.callback.MPayCallBack;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.pay.model.PayReqResponse;
import com.quanonix.ticket.common.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

// WeChat pay strategy
public class WEIXINPay implements Ipay<BasePayMo> {

    /**
     * Codes sent to onPayFail when the WeChat app is missing and when the request cannot be built
     * or sent.
     */
    public static final int RESULT_NOT_INSTALLED = 6000;
    public static final int RESULT_ERROR = 1001;
    public static String appId;
    private static List<MPayCallBack> callbacks = new ArrayList<>(1);

    public static MPayCallBack getCallBack() {
        if (callbacks != null && !callbacks.isEmpty()) {
            return callbacks.remove(0);
        }
        return null;
    }

    public static void clearList() {
        if (callbacks != null && !callbacks.isEmpty()) {
            callbacks.clear();
        }
    }

    @Override
    public void pay(Activity activity, BasePayMo payInfo, MPayCallBack callback) {

        boolean result = false;
        // Queues only into an empty list, so the slot stays taken until WXPayCallBackActivity, a
        // failure below, or clearList removes the callback.
        synchronized (callbacks) {
            if (callbacks.isEmpty()) {
                callbacks.add(callback);
                result = true;
            }
            callbacks.notify();
        }
        if (result) {
            Gson gson = GsonUtils.getGson();
            try {
                // Malformed JSON throws, and a null result gives a null res whose field read
                // throws; both land in the catch below.
                PayReqResponse res = gson.fromJson(payInfo.result, PayReqResponse.class);

                PayReq req = new PayReq();
                req.appId = res.appid;
                req.partnerId = res.partnerid;
                req.prepayId = res.prepayid;
                req.nonceStr = res.noncestr;
                req.timeStamp = res.timestamp;
                req.packageValue = res.packageValue;
                req.sign = res.sign;
                req.extData = "app data";
                // Set before sendReq so WXPayCallBackActivity can create its API with this id when
                // the result comes back.
                appId = res.appid;

                // The false argument turns off the SDK's signature check.
                IWXAPI mWXApi = WXAPIFactory.createWXAPI(activity, req.appId, false);
                if (mWXApi.isWXAppInstalled()) {
                    mWXApi.registerApp(req.appId);
                    mWXApi.sendReq(req);

                } else {
                    // Dequeues the callback just added and fails it, which also frees the slot for
                    // the next pay.
                    WEIXINPay.getCallBack().onPayFail(RESULT_NOT_INSTALLED, activity.getResources()
                            .getString(AppResources.StringRes.weixin_not_install));
                }

            } catch (Exception e) {
                // Any exception during parsing or sending takes the same dequeue-and-fail path,
                // with no message.
                WEIXINPay.getCallBack().onPayFail(RESULT_ERROR, null);
            }
        } else {
            // Reports to the callback passed in; the one already pending stays in place.
            callback.onPayFail(RESULT_ERROR, null);
        }
    }

}
