/*
 * Identifies an order by id, type and cinema for a detail lookup that requires login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class OrderDetailRequest extends BaseRequest {

    public String orderId;
    public String orderType;
    public String cinemaLinkId;
    // 是否需要匹配消费赠送
    public boolean needMatchConsumeGift;

    public String API_NAME = ApiEndpoints.getInstance().getOrderDetail();
    public boolean NEED_LOGIN = true;
    public String VERSION = "1.0";

}
