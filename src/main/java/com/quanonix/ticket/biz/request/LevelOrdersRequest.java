/*
 * Holds an order-status filter for the account level-orders endpoint from ApiEndpoints, with
 * version "1.0" and login required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class LevelOrdersRequest extends BaseRequest {
    public String orderStatus;
    public String API_NAME = ApiEndpoints.getInstance().getAccountLevelOrders();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
