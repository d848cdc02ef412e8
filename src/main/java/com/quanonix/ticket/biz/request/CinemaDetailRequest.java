/*
 * Request for one cinema by its link id, naming the getCinemaDetail endpoint; the constructor sets
 * version 1.0 and NEED_LOGIN false.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class CinemaDetailRequest extends BaseRequest {

    public String cinemaLinkId;

    public String API_NAME;
    public String VERSION;
    public boolean NEED_LOGIN;

    public CinemaDetailRequest() {
        API_NAME = ApiEndpoints.getInstance().getCinemaDetail();
        VERSION = "1.0";
        NEED_LOGIN = false;
    }
}
