/*
 * Paged request for an account's points by account id, page size and page number, naming
 * getAccountPoints with NEED_LOGIN true; both ints stay 0 until set.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetAccountPointsRequest extends BaseRequest {

	public String accountId;
	public int pageSize;
	public int pageNo;

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public GetAccountPointsRequest() {
		API_NAME = ApiEndpoints.getInstance().getAccountPoints();
		VERSION = "1.0";
		NEED_LOGIN = true;
	}
}
