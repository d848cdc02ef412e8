/*
 * Request naming the getHotFilms endpoint with NEED_LOGIN false; city code, poster size and cinema
 * link id start as empty strings and sortByReleaseDate as true unless set.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class FilmSimpleListRequest extends BaseRequest {

	public String cityCode = "";
	public String posterSize = "";
	public String cinemaLinkId = "";
	public boolean sortByReleaseDate = true;

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public FilmSimpleListRequest() {
		API_NAME = ApiEndpoints.getInstance().getHotFilms();
		VERSION = "1.0";
		NEED_LOGIN = false;
	}
}
