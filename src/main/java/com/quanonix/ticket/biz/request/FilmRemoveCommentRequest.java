/*
 * Request carrying one comment id for the removeFilmComment endpoint; the constructor sets version
 * 1.0 and NEED_LOGIN true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class FilmRemoveCommentRequest extends BaseRequest {

	public String commentId;

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public FilmRemoveCommentRequest() {
		API_NAME = ApiEndpoints.getInstance().removeFilmComment();
		VERSION = "1.0";
		NEED_LOGIN = true;
	}
}
