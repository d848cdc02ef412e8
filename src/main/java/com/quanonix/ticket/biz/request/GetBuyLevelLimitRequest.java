/*
 * Request carrying a cinema link id for the getBuyLevelLimit endpoint, with version 1.0 and
 * NEED_LOGIN true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetBuyLevelLimitRequest extends BaseRequest {

	public String cinemaLinkId;

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public GetBuyLevelLimitRequest() {
		API_NAME = ApiEndpoints.getInstance().getBuyLevelLimit();
		VERSION = "1.0";
		NEED_LOGIN = true;
	}
}
