/*
 * Request naming an order by id and type, plus a cinema link id, for the cancelOrder endpoint; the
 * constructor sets version 1.0 and NEED_LOGIN true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class CancelOrderRequest extends BaseRequest {

	public String orderId;
	public String orderType;
	public String cinemaLinkId;

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public CancelOrderRequest() {
		API_NAME = ApiEndpoints.getInstance().cancelOrder();
		VERSION = "1.0";
		NEED_LOGIN = true;
	}
}
