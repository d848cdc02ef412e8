package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.GetCouponsRequest;

import java.io.Serializable;

/**
 * Wraps a GetCouponsRequest: either the coupons bound to a member card, or the coupons usable on
 * a locked order.
 */
public class GetCouponsRequestMo implements Serializable {

    private GetCouponsRequest request;

    /**
     * Card mode: only the cinema and card number are set, and every order-related field is passed
     * as null.
     */
    public GetCouponsRequestMo(String cinemaLinkId, String cardNumber) {
        request = new GetCouponsRequest(cinemaLinkId, cardNumber, null, null, null, null, null, null);
    }

    /**
     * Order mode: the card number is null, so the request describes the locked order instead.
     */
    public GetCouponsRequestMo(String cinemaLinkId, String lockOrderId, String scheduleId, String scheduleKey,
                               String ticketPrice, String seatIds, String goodsParamsJson) {
        request = new GetCouponsRequest(cinemaLinkId, null, lockOrderId, scheduleId, scheduleKey, ticketPrice, seatIds, goodsParamsJson);
    }

    public GetCouponsRequest getCouponsRequest() {
        return request;
    }
}
