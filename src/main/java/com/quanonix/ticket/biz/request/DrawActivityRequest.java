/*
 * Request carrying an activity view code and cinema link id for the drawActivity endpoint, with
 * version 1.0 and NEED_LOGIN true at construction.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class DrawActivityRequest extends BaseRequest {

	public String activityViewCode;
	public String cinemaLinkId;

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public DrawActivityRequest() {
		API_NAME = ApiEndpoints.getInstance().drawActivity();
		VERSION = "1.0";
		NEED_LOGIN = true;
	}
}
