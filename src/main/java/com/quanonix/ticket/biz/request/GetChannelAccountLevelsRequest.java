/*
 * Request with no parameters of its own for the getChannelAccountLevels endpoint, with version 1.0
 * and NEED_LOGIN true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetChannelAccountLevelsRequest extends BaseRequest {

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public GetChannelAccountLevelsRequest() {
		API_NAME = ApiEndpoints.getInstance().getChannelAccountLevels();
		VERSION = "1.0";
		NEED_LOGIN = true;
	}
}
