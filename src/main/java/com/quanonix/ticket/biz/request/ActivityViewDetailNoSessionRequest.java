/*
 * Request for an activity view by code and cinema link id; unlike ActivityViewDetailRequest it
 * takes the no-session endpoint name from ApiEndpoints and sets NEED_LOGIN false.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class ActivityViewDetailNoSessionRequest extends BaseRequest {

	public String activityViewCode;
	public String cinemaLinkId;

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public ActivityViewDetailNoSessionRequest() {
		API_NAME = ApiEndpoints.getInstance().getActivityViewNoSession();
		VERSION = "1.0";
		NEED_LOGIN = false;
	}
}
