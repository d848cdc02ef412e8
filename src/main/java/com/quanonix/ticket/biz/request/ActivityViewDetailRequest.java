/*
 * Request for an activity view by code and cinema link id, built with the getActivityView endpoint
 * name, version 1.0 and NEED_LOGIN true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class ActivityViewDetailRequest extends BaseRequest {

	public String activityViewCode;
	public String cinemaLinkId;

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public ActivityViewDetailRequest() {
		API_NAME = ApiEndpoints.getInstance().getActivityView();
		VERSION = "1.0";
		NEED_LOGIN = true;
	}
}
