/*
 * Holds cinema, city and paging values for the discovery support-activity endpoint from
 * ApiEndpoints, with version "1.0" and no login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetDiscoveryInfoSupportActivityRequest extends BaseRequest {

    public String cinemaLinkId;
    public String cityCode;
    public int curPage;
    public int itemsPerPage;
    public String API_NAME = ApiEndpoints.getInstance().getDiscoveyInfoSupportActivity();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;

    /**
     * This is the only constructor, so all four values must be given; the paging values are plain
     * ints and are not range-checked here.
     */
    public GetDiscoveryInfoSupportActivityRequest(String cinemaLinkId, String cityCode, int curPage, int itemsPerPage) {
        this.cinemaLinkId = cinemaLinkId;
        this.cityCode = cityCode;
        this.curPage = curPage;
        this.itemsPerPage = itemsPerPage;
    }
}
