/*
 * Extends GetPayInfoRequest with seat ids, schedule id and key, a goods JSON string, a list of
 * privilege ids and a check-context JSON string, and names the checkPayPrivilegeInfo endpoint with
 * NEED_LOGIN true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;

import java.util.List;

public class CheckPrivilegeRequest extends GetPayInfoRequest {

	public String goodsParamsJson;
	public String seatIds;
	public String cinemaLinkId;
	public String scheduleId;
	public String scheduleKey;
	public List<String> privilegeIds;
	public String checkContextJson;

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public CheckPrivilegeRequest() {
		API_NAME = ApiEndpoints.getInstance().checkPayPrivilegeInfo();
		VERSION = "1.0";
		NEED_LOGIN = true;
	}
}
