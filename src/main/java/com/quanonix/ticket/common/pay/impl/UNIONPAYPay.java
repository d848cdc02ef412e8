/*
 * Starts a UnionPay payment through UPPayAssistEx in release mode and keeps the caller's callback
 * in a static list until processResult delivers the result. Each pay replaces any pending callback
 * under the class lock, and getPayCallback removes it under the same lock. processResult maps the
 * result's status text to success, cancel (-1) or failure (-2).
 */
package com.quanonix.ticket.common.pay.impl;

import android.app.Activity;

import com.unionpay.UPPayAssistEx;
import com.quanonix.ticket.common.pay.Ipay;
import com.quanonix.ticket.common.pay.callback.MPayCallBack;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.pay.model.PayResult;

import java.util.ArrayList;
import java.util.List;

// UnionPay pay strategy
public class UNIONPAYPay implements Ipay<BasePayMo> {
    /**
     * Status values compared case-insensitively in processResult; MODE_RELEASE is the mode string
     * passed to startPay.
     */
    public static String STATUS_SUCCESS = "success";
    public static String STATUS_CANCEL = "cancel";
    public static String STATUS_FAIL = "fail";
    public static String MODE_TEST = "01";
    public static String MODE_RELEASE = "00";

    private static List<MPayCallBack> callbacks = new ArrayList<>();

    @Override
    public void pay(final Activity activity, final BasePayMo payInfo, final MPayCallBack callback) {

        // Keeps only the latest callback; an earlier one still queued is replaced.
        synchronized (UNIONPAYPay.class) {
            callbacks.clear();
            callbacks.add(callback);
        }

        // The callback is stored even when payInfo or its result is null; nothing starts then, and
        // the callback stays queued until a later pay or processResult takes it.
        if (payInfo != null && payInfo.result != null) {
            UPPayAssistEx.startPay(activity, null, null, payInfo.result, MODE_RELEASE);
        }
    }

    /**
     * Get callback interface
     *
     * @return call back interface
     */
    public static MPayCallBack getPayCallback() {

        // An unlocked emptiness check comes first, then a recheck under the class lock, so two
        // callers cannot both remove the same entry.
        if (callbacks != null && !callbacks.isEmpty()) {

            synchronized (UNIONPAYPay.class) {
                if (callbacks != null && !callbacks.isEmpty()) {
                    return callbacks.remove(0);
                }
            }
        }

        return null;
    }


    /**
     * process pay result
     *
     * @param payResult pay result data
     */
    public static void processResult(PayResult payResult) {
        // A null or empty result returns before dequeuing, so the pending callback stays in place.
        if (payResult == null || payResult.isPayResultEmpty()) {
            return;
        }
        MPayCallBack callBack = getPayCallback();

        if (callBack == null) {
            return;
        }

        // The comparison ignores case, so "SUCCESS" also counts as success; any status other than
        // the three constants still consumes the callback but calls nothing on it.
        String status = payResult.payResult;
        if (STATUS_SUCCESS.equalsIgnoreCase(status)) {
            callBack.onPaySuccess();
        } else if (STATUS_CANCEL.equalsIgnoreCase(status)) {
            callBack.onPayFail(-1, "Canceled");
        } else if (STATUS_FAIL.equalsIgnoreCase(status)) {
            callBack.onPayFail(-2, "Failed to pay");
        }

    }


}
