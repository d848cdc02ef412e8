/*
 * Holds captcha, card, holder and mobile values for the card-binding endpoint from ApiEndpoints;
 * login is required, and the version is "1.0".
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MemberCardBindRequest extends BaseRequest {
    public String captcha;
    public String cardNumber;
    public String cardPassword;
    public String cardUserName;
    public String cinemaLinkId;
    public String idCard;
    public String mobile;
    public String API_NAME = ApiEndpoints.getInstance().bindCard();
    public boolean NEED_LOGIN = true;
    public String VERSION = "1.0";
}
