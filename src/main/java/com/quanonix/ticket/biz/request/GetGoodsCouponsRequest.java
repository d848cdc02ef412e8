/*
 * Holds a cinema id and a list of goods ids for the goods-coupon endpoint from ApiEndpoints, with
 * version "1.0" and login required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

import java.util.ArrayList;

public class GetGoodsCouponsRequest extends BaseRequest {
    public String cinemaLinkId;
    public ArrayList<String> goodsIds;
    public String API_NAME = ApiEndpoints.getInstance().getGoodsCoupons();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    public GetGoodsCouponsRequest(String cinemaLinkId, ArrayList<String> goodsIds) {
        this.cinemaLinkId = cinemaLinkId;
        // Stores the caller's list itself rather than a copy, so later changes to that list show
        // up in this request.
        this.goodsIds = goodsIds;
    }
}
