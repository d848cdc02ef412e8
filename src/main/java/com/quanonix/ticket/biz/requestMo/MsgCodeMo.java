/*
 * Wraps a MsgCodeRequest whose only field set here is the phone number passed to the constructor.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.MsgCodeRequest;

public class MsgCodeMo {
    private MsgCodeRequest request = new MsgCodeRequest();

    public MsgCodeMo(String phoneNo) {
        this.request.phoneNo = phoneNo;
    }

    public MsgCodeRequest getRequest() {
        return this.request;
    }
}
