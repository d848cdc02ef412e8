/*
 * Paged request for articles by city code, cinema link id and type, naming getArticles with
 * NEED_LOGIN false; page size and current page stay 0 until set.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetArticlesRequest extends BaseRequest {

	public String cityCode;
	public String cinemaLinkId;

	public String type;
	public int pageSize;
	public int currentPage;

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public GetArticlesRequest() {
		API_NAME = ApiEndpoints.getInstance().getArticles();
		VERSION = "1.0";
		NEED_LOGIN = false;
	}
}
