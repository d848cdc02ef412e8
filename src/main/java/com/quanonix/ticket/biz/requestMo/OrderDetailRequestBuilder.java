/*
 * Builds an OrderDetailRequest for an order-detail query. Each constructor creates one request,
 * and the setters change that same object in place. getRequest hands out that object itself, so a
 * setter called after getRequest still changes a request the caller already holds. Any field that
 * is not set keeps the default from OrderDetailRequest.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.OrderDetailRequest;

public class OrderDetailRequestBuilder {
    private OrderDetailRequest request;

    public OrderDetailRequestBuilder() {
        request = new OrderDetailRequest();
    }

    public OrderDetailRequestBuilder(String orderNo, String orderType) {
        request = new OrderDetailRequest();
        request.orderId = orderNo;
        request.orderType = orderType;
    }

    /**
     * This is the only way to set cinemaLinkId, because the builder has no setter for it.
     */
    public OrderDetailRequestBuilder(String orderNo, String orderType, String cinemaLinkId) {
        request = new OrderDetailRequest();
        request.orderId = orderNo;
        request.orderType = orderType;
        request.cinemaLinkId = cinemaLinkId;
    }

    public void setOrderId(String orderNo) {
        this.request.orderId = orderNo;
    }

    public void setOrderType(String orderType) {
        this.request.orderType = orderType;
    }

    public void setNeedMatchConsumeGift(boolean needMatchConsumeGift) {
        this.request.needMatchConsumeGift = needMatchConsumeGift;
    }

    public OrderDetailRequest getRequest() {
        return request;
    }

}
