/*
 * Request carrying a film id, a float rate and comment text for the createFilmComment endpoint,
 * with version 1.0 and NEED_LOGIN true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class AddFilmCommnetRequest extends BaseRequest {

	public String filmId;
	public float rate;
	public String content;

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public AddFilmCommnetRequest() {
		API_NAME = ApiEndpoints.getInstance().createFilmComment();
		VERSION = "1.0";
		NEED_LOGIN = true;
	}
}
