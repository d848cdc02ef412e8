/*
 * Holds one order-begin request with its default fields, and getRequest hands out that same
 * instance for callers to fill.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.OrderAboutBeginRequest;

public class OrderAboutBeginRequestMo {
    OrderAboutBeginRequest request = new OrderAboutBeginRequest();

    public OrderAboutBeginRequest getRequest() {
        return this.request;
    }
}
