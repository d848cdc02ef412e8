/*
 * Starts CTBC payment by storing the callback in a static one-slot list, then opening an in-app
 * web view on the payment URL carried in payInfo.result. Unlike the Alipay and WeChat channels, a
 * new pay replaces any pending callback rather than being refused. The stored callback is taken
 * out later through getCallBack, and PayFactory.clearPayCallbacks empties the list through
 * clearList.
 */
package com.quanonix.ticket.common.pay.impl;

import android.app.Activity;
import android.content.Intent;

import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.pay.Ipay;
import com.quanonix.ticket.common.pay.callback.MPayCallBack;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

// CTBC pay strategy
public class CTBCPay implements Ipay<BasePayMo> {

    public static final String TAG = "CTBCPay";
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
    public void pay(final Activity activity, final BasePayMo payInfo, final MPayCallBack callback) {

        boolean result = false;

        // When payInfo.result is null or empty, nothing is queued, no page is opened and the
        // callback is not notified.
        synchronized (callbacks) {
            if (!StringUtils.isNullOrEmpty(payInfo.result)) {
                callbacks.clear();
                callbacks.add(callback);
                result = true;
            }
            callbacks.notify();
        }

        if (result && !StringUtils.isNullOrEmpty(payInfo.result)) {
            Intent intent = new Intent();
            // Implicit intent with a custom action; the URL, a localized title and the order id
            // travel as extras.
            intent.setAction("com.quanonix.ticket.webview");
            intent.putExtra("webviewLinkUrl", payInfo.result);
            intent.putExtra("webviewTitle", TicketBaseApplication.getStr(AppResources.StringRes.ctbc_payment));
            intent.putExtra("orderId", payInfo.orderId);
            activity.startActivity(intent);
        }

    }

}
