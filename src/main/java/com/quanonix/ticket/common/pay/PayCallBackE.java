/*
 * Caller-facing payment callback: a prepare notice, then success, or failure with result code,
 * reason code and message.
 */
package com.quanonix.ticket.common.pay;

public interface PayCallBackE {

    void onPrepare();

    void onSuccess();

    void onFail(int payResultCode, int failReasonCode, String failReasonStr);

}
