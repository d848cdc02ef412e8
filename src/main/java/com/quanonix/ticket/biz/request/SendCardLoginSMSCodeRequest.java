/*
 * Sends a cinema, card number, card mobile and risk-sharing parameter to request a card-login SMS
 * code, and needs no login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class SendCardLoginSMSCodeRequest extends BaseRequest {

    //  影院信息
    public String cinemaLinkId;
    //  会员卡号
    public String cardNumber;
    //  手机号
    public String cardMobile;
    // 风险共享参数, 风险控制传递
    public String dataRiskParam;

    public String API_NAME = ApiEndpoints.getInstance().sendCardLoginSmsCode();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
