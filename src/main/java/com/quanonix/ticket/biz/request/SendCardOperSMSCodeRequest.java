/*
 * Carries cinema, payment order id, card number, card mobile, operation type and bound account to
 * request a card-operation SMS code, sent under login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class SendCardOperSMSCodeRequest extends BaseRequest {

    //  影院信息
    public String cinemaLinkId;
    //  支付订单编号
    public String orderId;
    //  会员卡号
    public String cardNumber;
    //  手机号
    public String cardMobile;
    //  操作类型
    public String operType;
    //  会员卡绑定会员
    public String accountId;



    public String API_NAME = ApiEndpoints.getInstance().sendCardOperSmsCode();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
