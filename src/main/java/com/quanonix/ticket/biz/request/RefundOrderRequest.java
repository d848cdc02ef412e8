/*
 * Identifies the order, cinema, refund outId and order type for refunding an order, and marks the
 * request as needing login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class RefundOrderRequest extends BaseRequest {

    //  订单编号
    public String orderId;
    //  影院信息
    public String cinemaLinkId;
    //  退款订单号
    public String outId;
    //  订单类型
    public String orderType;

    public String API_NAME = ApiEndpoints.getInstance().refundOrder();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
