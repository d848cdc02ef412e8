/*
 * Request with no parameters of its own for the getAllLevelRights endpoint, built with version 1.0
 * and NEED_LOGIN true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetAllLevelRightsRequest extends BaseRequest {

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public GetAllLevelRightsRequest() {
		API_NAME = ApiEndpoints.getInstance().getAllLevelRights();
		VERSION = "1.0";
		NEED_LOGIN = true;
	}
}
