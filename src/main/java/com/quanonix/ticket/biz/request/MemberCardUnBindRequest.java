/*
 * Holds the card number, password and cinema identifier for unbinding a member card, and marks the
 * request as needing login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MemberCardUnBindRequest extends BaseRequest {

    // 卡号
    public String cardNumber;
    // 密码
    public String cardPassword;
    // 影院
    public String cinemaLinkId;

    public String API_NAME = ApiEndpoints.getInstance().unbindCard();
    public boolean NEED_LOGIN = true;
    public String VERSION = "1.0";
}
