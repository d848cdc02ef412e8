/*
 * Request carrying one article id for the getArticleInfo endpoint, with version 1.0 and NEED_LOGIN
 * false.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetArticleInfoRequest extends BaseRequest {

	public String id;

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public GetArticleInfoRequest() {
		API_NAME = ApiEndpoints.getInstance().getArticleInfo();
		VERSION = "1.0";
		NEED_LOGIN = false;
	}
}
