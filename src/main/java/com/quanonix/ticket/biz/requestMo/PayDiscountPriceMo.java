/*
 * Fills a GetPayDiscountPriceRequest from the coupon codes plus the cinema, schedule, seat and
 * goods arguments, each copied straight into its matching field; getRequest returns that instance.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.GetPayDiscountPriceRequest;

public class PayDiscountPriceMo {
    private GetPayDiscountPriceRequest request = new GetPayDiscountPriceRequest();

    public PayDiscountPriceMo(String couponCodes, String cinemaLinkId, String scheduleId, String scheduleKey, String seatIds, String goodsParamsJson) {
        // The coupon codes arrive as one string and are stored without being split or checked.
        this.request.couponCodes = couponCodes;
        this.request.cinemaLinkId = cinemaLinkId;
        this.request.scheduleId = scheduleId;
        this.request.scheduleKey = scheduleKey;
        this.request.seatIds = seatIds;
        this.request.goodsParamsJson = goodsParamsJson;
    }

    public GetPayDiscountPriceRequest getRequest() {
        return this.request;
    }
}
