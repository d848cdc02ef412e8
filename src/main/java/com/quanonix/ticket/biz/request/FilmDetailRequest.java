/*
 * Request for a film's detail by film id and cinema link id, naming getFilmDetail with version 1.0
 * and NEED_LOGIN true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class FilmDetailRequest extends BaseRequest {

	public String cinemaLinkId;
	public String filmId;

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public FilmDetailRequest() {
		API_NAME = ApiEndpoints.getInstance().getFilmDetail();
		VERSION = "1.0";
		NEED_LOGIN = true;
	}
}
