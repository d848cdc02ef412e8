/*
 * Holds a cinema id for the endpoint returned by ApiEndpoints' getGifts, with version "1.0" and no
 * login required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetMerchandiseListRequest extends BaseRequest {
    public String cinemaLinkId;
    public String API_NAME = ApiEndpoints.getInstance().getGifts();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
