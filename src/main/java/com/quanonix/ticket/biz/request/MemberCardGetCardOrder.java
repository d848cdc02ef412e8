/*
 * Holds a card order id and a cinema id for the card-order endpoint from ApiEndpoints, with
 * version "1.0" and login required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MemberCardGetCardOrder extends BaseRequest {
    public String cardOrderId;
    public String cinemaLinkId;
    public String API_NAME = ApiEndpoints.getInstance().getCardOrder();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
