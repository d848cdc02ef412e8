/*
 * Holds city and cinema ids for the mall-info endpoint from ApiEndpoints, with version "1.0" and
 * no login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetMallInfoRequest extends BaseRequest {
    public String cityCode;
    public String cinemaLinkId;
    public String API_NAME = ApiEndpoints.getInstance().getMallInfo();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;

    /**
     * Takes the city first, then the cinema; both are strings, so a swap still compiles.
     */
    public GetMallInfoRequest(String cityCode, String cinemaLinkId) {
        this.cityCode = cityCode;
        this.cinemaLinkId = cinemaLinkId;
    }
}
