/*
 * Listener each payment channel drives through a payment: it supplies the member-card request that
 * CARDPay fills in, then receives preparation, processing, success, or a failure code with a
 * message.
 */
package com.quanonix.ticket.common.pay.callback;

import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;

public interface MPayCallBack {

    MemberCardPayRequest getMemberCardPayRequest();

    void onPrepare();

    void onProcessing();

    void onPaySuccess();

    void onPayFail(int resultCode, String resultTips);

}
