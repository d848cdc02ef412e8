/*
 * Request carrying an activity id and cinema link id; its constructor takes the endpoint name from
 * ApiEndpoints and sets version 1.0 and NEED_LOGIN true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class ActivityDetailRequest extends BaseRequest {

	public String activityId;
	public String cinemaLinkId;

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public ActivityDetailRequest() {
		API_NAME = ApiEndpoints.getInstance().getActivityDetail();
		VERSION = "1.0";
		NEED_LOGIN = true;
	}
}
