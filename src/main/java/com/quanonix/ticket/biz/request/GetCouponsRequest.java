/*
 * Holds the parameters for listing coupons for a locked order, all set through its only
 * constructor, with the endpoint name from ApiEndpoints, version "1.0" and login required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

import java.io.Serializable;

public class GetCouponsRequest extends BaseRequest implements Serializable {

    /**
     * This is not a constructor argument, so every instance starts with "CARD" unless a caller
     * reassigns it.
     */
    public String bindType = "CARD";
    public String cardNumber;
    public String cinemaLinkId;
    public String goodsParamsJson;
    public String lockOrderId;
    public String scheduleId;
    public String scheduleKey;
    public String seatIds;
    public String ticketPrice;
    public String API_NAME = ApiEndpoints.getInstance().getCoupons();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    /**
     * All eight parameters are strings, and their order differs from the field order, so swapped
     * arguments still compile; match them by position.
     */
    public GetCouponsRequest(String cinemaLinkId, String cardNumber, String lockOrderId, String scheduleId, String scheduleKey, String ticketPrice, String seatIds, String goodsParamsJson) {
        this.cinemaLinkId = cinemaLinkId;
        this.cardNumber = cardNumber;
        this.lockOrderId = lockOrderId;
        this.scheduleId = scheduleId;
        this.scheduleKey = scheduleKey;
        this.ticketPrice = ticketPrice;
        this.seatIds = seatIds;
        this.goodsParamsJson = goodsParamsJson;
    }
}
