package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MsgCodeRequest extends BaseRequest {

    //  手机号
    public String phoneNo;

    /**
     * Sends only a phone number to the sendMsgCode endpoint, with login not required.
     */
    public String API_NAME = ApiEndpoints.getInstance().sendMsgCode();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
