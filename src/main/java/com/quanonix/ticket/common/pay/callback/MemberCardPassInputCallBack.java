/*
 * Callback from the member-card password dialog: ask for an SMS code, submit the captcha and card
 * password, or cancel.
 */
package com.quanonix.ticket.common.pay.callback;

public interface MemberCardPassInputCallBack {

    void sendSMSCode();

    void returnInput(String captcha, String cardPassword);

    void cancel();

}
