/*
 * Request with no parameters of its own for the getAccountLevel endpoint, set to version 1.0 and
 * NEED_LOGIN true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetAccountLevelRequest extends BaseRequest {

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public GetAccountLevelRequest() {
		API_NAME = ApiEndpoints.getInstance().getAccountLevel();
		VERSION = "1.0";
		NEED_LOGIN = true;
	}
}
