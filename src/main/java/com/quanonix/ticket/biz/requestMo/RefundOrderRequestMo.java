/*
 * Fills a RefundOrderRequest with the cinema link id, order type and order id, plus an out id in
 * the four-argument form, and returns it through getRequest.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.RefundOrderRequest;

public class RefundOrderRequestMo {

    private RefundOrderRequest request = new RefundOrderRequest ();

    public RefundOrderRequestMo(String cindCinemaLinkId, String orderType, String orderId) {

        this.request.cinemaLinkId = cindCinemaLinkId;
        this.request.orderType = orderType;
        this.request.orderId = orderId;
    }

    /**
     * Same as the three-argument form with outId also set; the shorter form leaves outId at the
     * request's initial value.
     */
    public RefundOrderRequestMo(String cindCinemaLinkId, String orderType, String orderId, String outId) {

        this.request.cinemaLinkId = cindCinemaLinkId;
        this.request.orderType = orderType;
        this.request.orderId = orderId;
        this.request.outId = outId;
    }


    public RefundOrderRequest getRequest () {
        return request;
    }
}
