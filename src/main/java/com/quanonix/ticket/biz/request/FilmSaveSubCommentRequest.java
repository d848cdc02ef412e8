/*
 * Request for the saveSubComment endpoint carrying target id and type, comment type, content and
 * contacts strings, with version 1.0 and NEED_LOGIN true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class FilmSaveSubCommentRequest extends BaseRequest {

	public String targetId;
	public String content;
	public String contacts;
	public String targetType;
	public String commentType;

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public FilmSaveSubCommentRequest() {
		API_NAME = ApiEndpoints.getInstance().saveSubComment();
		VERSION = "1.0";
		NEED_LOGIN = true;
	}
}
