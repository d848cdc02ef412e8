/*
 * Carries the order id, cinema, source and target payment strings, payment info and an outId for
 * paying an order under login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class PayOrderRequest extends BaseRequest {

    //  订单编号
    public String orderId;
    //  影院信息
    public String cinemaLinkId;
    public String sourcePayments;
    public String targetPayments;
    //  支付信息
    public String payments;
    public String outId;

    public String API_NAME = ApiEndpoints.getInstance().payOrder();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
