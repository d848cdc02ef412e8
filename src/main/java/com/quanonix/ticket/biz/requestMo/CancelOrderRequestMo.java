/*
 * Builds a CancelOrderRequest from an order id and order type, and optionally a cinema link id,
 * and returns it through getRequest.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.CancelOrderRequest;

public class CancelOrderRequestMo {

    private CancelOrderRequest request = new CancelOrderRequest ();

    public CancelOrderRequestMo(String orderId, String orderType) {

        this.request.orderId = orderId;
        this.request.orderType = orderType;
    }

    /**
     * Sets the same two fields as the shorter constructor plus cinemaLinkId; the shorter one
     * leaves cinemaLinkId at whatever CancelOrderRequest starts with.
     */
    public CancelOrderRequestMo(String orderId, String orderType, String cinemaLinkId) {

        this.request.orderId = orderId;
        this.request.orderType = orderType;
        this.request.cinemaLinkId = cinemaLinkId;
    }

    public CancelOrderRequest getRequest() {
        return request;
    }

}
