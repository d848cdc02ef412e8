/*
 * Empty MPayCallBack implementation, so callers override only the events they care about.
 */
package com.quanonix.ticket.common.pay.callback;

import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;

public class PayCallBackAdapter implements MPayCallBack {

    @Override
    public MemberCardPayRequest getMemberCardPayRequest() {
        // CARDPay.pay writes to this result straight away, so a callback used for member-card
        // payment has to override this method with a real request.
        return null;
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onProcessing() {

    }

    @Override
    public void onPayFail(int errorCode, String errorMessage) {

    }

    @Override
    public void onPaySuccess() {

    }
}
