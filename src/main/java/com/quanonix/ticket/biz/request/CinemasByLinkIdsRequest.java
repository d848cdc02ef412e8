/*
 * Request for several cinemas given as one cinemaLinkIds string, naming getCinemasByLinkIds with
 * version 1.0, NEED_LOGIN false and NEED_SESSION true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class CinemasByLinkIdsRequest extends BaseRequest {

	public String cinemaLinkIds;

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;
	public boolean NEED_SESSION;

	public CinemasByLinkIdsRequest() {
		API_NAME = ApiEndpoints.getInstance().getCinemasByLinkIds();
		VERSION = "1.0";
		NEED_LOGIN = false;
		NEED_SESSION = true;
	}
}
