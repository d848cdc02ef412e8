/*
 * Request for the like endpoint naming a target by id and type, with an int like value; the
 * constructor sets version 1.0 and NEED_LOGIN true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class FilmClickLikeRequest extends BaseRequest {

	public String targetId;
	public String targetType;
	public int like;

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public FilmClickLikeRequest() {
		API_NAME = ApiEndpoints.getInstance().like();
		VERSION = "1.0";
		NEED_LOGIN = true;
	}
}
