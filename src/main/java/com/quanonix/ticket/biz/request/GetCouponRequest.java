/*
 * Carries the parameters for one coupon lookup as public string fields, with an endpoint name
 * fetched from the ApiEndpoints singleton each time an instance is built, a version of "1.0" and
 * login required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

import java.io.Serializable;

public class GetCouponRequest extends BaseRequest implements Serializable {

    public String cinemaLinkId;
    public String couponCode;
    public String couponType;
    public String goodsParamsJson;
    public String lockOrderId;
    public String scheduleId;
    public String scheduleKey;
    public String seatId;
    public String ticketPrice;
    public String API_NAME = ApiEndpoints.getInstance().getCurrencyCoupon();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
