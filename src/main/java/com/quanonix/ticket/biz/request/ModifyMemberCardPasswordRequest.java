/*
 * Carries the cinema, card number and old and new passwords for changing a member-card password,
 * and marks the request as needing login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class ModifyMemberCardPasswordRequest extends BaseRequest {

    public String cinemaLinkId;
    public String cardNumber;
    public String oldPassword;
    public String newPassword;
    public String API_NAME = ApiEndpoints.getInstance().modifyCardPassword();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

}
