/*
 * Request carrying one sub-comment id for the removeSubComment endpoint; the constructor sets
 * version 1.0 and NEED_LOGIN true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class FilmRemoveSubCommentRequest extends BaseRequest {

	public String subCommentId;

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public FilmRemoveSubCommentRequest() {
		API_NAME = ApiEndpoints.getInstance().removeSubComment();
		VERSION = "1.0";
		NEED_LOGIN = true;
	}
}
