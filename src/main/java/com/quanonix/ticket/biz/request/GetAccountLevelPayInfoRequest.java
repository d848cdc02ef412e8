/*
 * Request carrying an int level goods id for the getAccountLevelPayInfo endpoint, with version 1.0
 * and NEED_LOGIN true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetAccountLevelPayInfoRequest extends BaseRequest {

	public int levelGoodsId;

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public GetAccountLevelPayInfoRequest() {
		API_NAME = ApiEndpoints.getInstance().getAccountLevelPayInfo();
		VERSION = "1.0";
		NEED_LOGIN = true;
	}
}
