/*
 * Request for the updateFilmComment endpoint carrying a comment id, new content and a rate held as
 * a string, unlike the float rate in AddFilmCommnetRequest.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class FilmUpdateCommentRequest extends BaseRequest {

	public String content;
	public String commentId;
	public String rate;

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public FilmUpdateCommentRequest() {
		API_NAME = ApiEndpoints.getInstance().updateFilmComment();
		VERSION = "1.0";
		NEED_LOGIN = true;
	}

}
