/*
 * Request for cinemas by location or city code plus an access token, naming getCinemas with
 * NEED_LOGIN false and NEED_SESSION true; cityCode starts as an empty string, not null.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class CinemaListRequest extends BaseRequest {

	public String latitude;
	public String longitude;
	public String cityCode = "";
	public String accessToken;

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;
	public boolean NEED_SESSION;

	public CinemaListRequest() {
		API_NAME = ApiEndpoints.getInstance().getCinemas();
		VERSION = "1.0";
		NEED_LOGIN = false;
		NEED_SESSION = true;
	}
}
