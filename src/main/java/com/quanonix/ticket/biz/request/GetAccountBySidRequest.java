/*
 * Request for the getAccountBySid endpoint carrying the session id, with version 1.0 and
 * NEED_LOGIN true.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.xstate.XState;
import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetAccountBySidRequest extends BaseRequest {

	private String sid;

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public GetAccountBySidRequest() {
		// The session id is read once here, so a request built before the session changes keeps
		// the old id.
		sid = XState.getSessionId();
		API_NAME = ApiEndpoints.getInstance().getAccountBySid();
		VERSION = "1.0";
		NEED_LOGIN = true;
	}
}
