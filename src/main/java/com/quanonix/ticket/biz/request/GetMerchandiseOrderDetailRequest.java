/*
 * Holds an order id for the merchandise order-detail endpoint from ApiEndpoints, with version
 * "1.0" and login required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetMerchandiseOrderDetailRequest extends BaseRequest {

    public String orderId;
    public String API_NAME = ApiEndpoints.getInstance().getMerchandiseOrderDetail();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
