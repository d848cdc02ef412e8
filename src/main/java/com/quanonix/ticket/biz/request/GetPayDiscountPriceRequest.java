/*
 * Holds cinema, coupon, goods, schedule and seat values for the pay-discount-price endpoint from
 * ApiEndpoints, with login required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetPayDiscountPriceRequest extends BaseRequest {
    public String cinemaLinkId;
    public String couponCodes;
    public String goodsParamsJson;
    public String scheduleId;
    public String scheduleKey;
    public String seatIds;
    public String API_NAME = ApiEndpoints.getInstance().getPayDiscountPrice();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
    /**
     * This is a separate field from VERSION because Java names are case-sensitive, so each
     * instance carries both "1.0" and "4.1".
     */
    public String version = "4.1";
}
