/*
 * No-op implementation of InPutPassWordCallBack, so an anonymous subclass such as the one in
 * CARDPay overrides only the methods it needs; it also holds a member card number behind a getter
 * and setter.
 */
package com.quanonix.ticket.common.pay.callback;

public class InPutPassWordCallBackAdapter implements InPutPassWordCallBack {

    public void setMemberCardNumber(String memberCardNumber) {
        this.memberCardNumber = memberCardNumber;
    }

    public String getMemberCardNumber() {
        return memberCardNumber;
    }

    private String memberCardNumber;

    @Override
    public void intputPass(String pass) {

    }

    @Override
    public void rememberPass(boolean remember) {

    }

    @Override
    public void cancel() {

    }
}
