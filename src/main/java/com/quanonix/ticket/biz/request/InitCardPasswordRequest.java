/*
 * Holds a card number, password and cinema id for the card-password initialisation endpoint from
 * ApiEndpoints; the password starts empty, and login is required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class InitCardPasswordRequest extends BaseRequest {
    public String cardNumber;
    public String cardPassword = "";
    public String cinemaLinkId;
    public String API_NAME = ApiEndpoints.getInstance().initCardPassword();
    public boolean NEED_LOGIN = true;
    public String VERSION = "1.0";
}
