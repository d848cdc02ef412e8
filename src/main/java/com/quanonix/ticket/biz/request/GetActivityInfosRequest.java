/*
 * Paged request for the activity views of one cinema link id, naming getActivityViewList with
 * version 1.0 and NEED_LOGIN false.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetActivityInfosRequest extends BaseRequest {

	public String cinemaLinkId;
	public int curPage;
	public int itemsPerPage;

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	/**
	 * The three arguments are stored as given, so a null cinemaLinkId or zero paging values pass
	 * through unchanged.
	 */
	public GetActivityInfosRequest(String cinemaLinkId, int curPage,
			int itemsPerPage) {
		API_NAME = ApiEndpoints.getInstance().getActivityViewList();
		VERSION = "1.0";
		NEED_LOGIN = false;

		this.cinemaLinkId = cinemaLinkId;
		this.curPage = curPage;
		this.itemsPerPage = itemsPerPage;
	}
}
