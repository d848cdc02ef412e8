/*
 * Fills a GetPayInfoRequest, created with the object, by copying the cinema, schedule, seat and
 * goods arguments field for field; getRequest returns that instance, so callers can adjust it
 * further.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.GetPayInfoRequest;

public class GetPayInfoMo {
    private GetPayInfoRequest request = new GetPayInfoRequest();

    public GetPayInfoMo(String cinemaLinkId, String scheduleId, String scheduleKey, String seatIds, String goodsParamsJson) {
        this.request.cinemaLinkId = cinemaLinkId;
        this.request.scheduleId = scheduleId;
        this.request.scheduleKey = scheduleKey;
        this.request.seatIds = seatIds;
        this.request.goodsParamsJson = goodsParamsJson;
    }

    public GetPayInfoRequest getRequest() {
        return this.request;
    }
}
