/*
 * Request with no parameters of its own; its constructor only sets the getAccountExtend endpoint
 * name, version 1.0 and NEED_LOGIN true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetAccountExtendRequest extends BaseRequest {

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public GetAccountExtendRequest() {
		API_NAME = ApiEndpoints.getInstance().getAccountExtend();
		VERSION = "1.0";
		NEED_LOGIN = true;
	}
}
