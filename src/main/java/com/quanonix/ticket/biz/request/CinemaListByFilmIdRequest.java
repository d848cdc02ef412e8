/*
 * Request for cinemas by film id, location or city code, naming getCinemasByFilmId with NEED_LOGIN
 * false and NEED_SESSION true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class CinemaListByFilmIdRequest extends BaseRequest {

	public String latitude;
	public String longitude;
	/**
	 * cityCode and filmId start as empty strings, not null, when the caller leaves them unset.
	 */
	public String cityCode = "";
	public String token;
	public String filmId = "";

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;
	public boolean NEED_SESSION;

	public CinemaListByFilmIdRequest() {
		API_NAME = ApiEndpoints.getInstance().getCinemasByFilmId();
		VERSION = "1.0";
		NEED_LOGIN = false;
		NEED_SESSION = true;
	}
}
