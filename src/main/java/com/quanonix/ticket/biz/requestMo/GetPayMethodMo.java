/*
 * Builds a GetPayMethodRequest through one of three constructors. The first is a full order form
 * with schedule, seats and goods; the second sets only the cinema and order category; the third
 * adds a card rule id and a card cinema link id. Fields a constructor does not touch keep the
 * request class's initial values.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.GetPayMethodRequest;

public class GetPayMethodMo {
    public static String orderCategoryDefault = "3";
    private GetPayMethodRequest request = new GetPayMethodRequest();

    public GetPayMethodMo(String cinemaLinkId, String scheduleId, String scheduleKey, String seatIds, String goodsParamsJson, String orderCategory) {
        this.request.cinemaLinkId = cinemaLinkId;
        this.request.scheduleId = scheduleId;
        this.request.scheduleKey = scheduleKey;
        this.request.seatIds = seatIds;
        this.request.goodsParamsJson = goodsParamsJson;
        // The same seat and goods strings also fill seatCodeList and goodsList, so both pairs of
        // fields carry identical values.
        this.request.seatCodeList = seatIds;
        this.request.goodsList = goodsParamsJson;
        this.request.orderCategory = orderCategory;
    }

    public GetPayMethodMo(String cinemaLinkId, String orderCategory) {
        this.request.cinemaLinkId = cinemaLinkId;
        this.request.orderCategory = orderCategory;
    }

    public GetPayMethodMo(String cinemaLinkId, String orderCategory, String cardRuleId, String cardCinemaLinkId) {
        this.request.cinemaLinkId = cinemaLinkId;
        this.request.orderCategory = orderCategory;
        this.request.cardRuleId = cardRuleId;
        this.request.cardCinemaLinkId = cardCinemaLinkId;
    }

    public GetPayMethodRequest getRequest() {
        return this.request;
    }
}
