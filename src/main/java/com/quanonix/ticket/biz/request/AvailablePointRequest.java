/*
 * Request with no parameters of its own; the constructor only sets the getAvailablePoint endpoint
 * name, version 1.0 and NEED_LOGIN false.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class AvailablePointRequest extends BaseRequest {

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public AvailablePointRequest() {
		API_NAME = ApiEndpoints.getInstance().getAvailablePoint();
		VERSION = "1.0";
		NEED_LOGIN = false;
	}
}
