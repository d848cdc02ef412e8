/*
 * Request for the getAvailableOnlineCoupons endpoint carrying tickets, goods list, schedule id and
 * key, hall id and cinema link id as strings, with version 1.0 and NEED_LOGIN true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetAvailableCouponsRequest extends BaseRequest {

	public String tickets;
	public String goodsList;
	public String scheduleId;
	public String scheduleKey;
	public String hallId;
	public String cinemaLinkId;

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public GetAvailableCouponsRequest() {
		API_NAME = ApiEndpoints.getInstance().getAvailableOnlineCoupons();
		VERSION = "1.0";
		NEED_LOGIN = true;
	}
}
