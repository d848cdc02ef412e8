/*
 * Holds cinema, city, module and size values for a discovery-info request, with the endpoint from
 * ApiEndpoints, version "1.0" and no login required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetDiscoveryInfoRequest extends BaseRequest {

    public String cinemaLinkId;
    public String cityCode;
    public String module;
    public String maxSize;
    public String API_NAME = ApiEndpoints.getInstance().getDiscoveryInfo();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;

    /**
     * Leaves all four parameters null for callers that assign the fields afterwards.
     */
    public GetDiscoveryInfoRequest() {
    }

    public GetDiscoveryInfoRequest(String cinemaLinkId, String cityCode, String module, String maxSize) {
        this.cinemaLinkId = cinemaLinkId;
        this.cityCode = cityCode;
        this.module = module;
        this.maxSize = maxSize;
    }
}
