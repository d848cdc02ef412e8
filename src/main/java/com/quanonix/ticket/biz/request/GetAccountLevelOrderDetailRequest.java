/*
 * Request carrying one order id for the getAccountLevelOrderDetail endpoint; the constructor sets
 * version 1.0 and NEED_LOGIN true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetAccountLevelOrderDetailRequest extends BaseRequest {

	public String orderId;

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public GetAccountLevelOrderDetailRequest() {
		API_NAME = ApiEndpoints.getInstance().getAccountLevelOrderDetail();
		VERSION = "1.0";
		NEED_LOGIN = true;
	}
}
