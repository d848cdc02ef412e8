/*
 * Holds a card number, cinema id and mobile for the card-mobile validation endpoint from
 * ApiEndpoints, with login required and version "1.0".
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MemberCardMobileValidateRequest extends BaseRequest {
    public String cardNumber;
    public String cinemaLinkId;
    public String mobile;
    public String API_NAME = ApiEndpoints.getInstance().cardMobileValidate();
    public boolean NEED_LOGIN = true;
    public String VERSION = "1.0";
}
