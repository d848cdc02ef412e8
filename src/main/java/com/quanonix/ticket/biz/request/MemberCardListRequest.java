/*
 * Holds a cinema id for the card-list endpoint from ApiEndpoints, with version "1.0" and login
 * required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MemberCardListRequest extends BaseRequest {
    public String cinemaLinkId;
    public String API_NAME = ApiEndpoints.getInstance().getCards();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
