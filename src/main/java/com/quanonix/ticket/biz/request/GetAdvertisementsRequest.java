/*
 * Request for the getAdverts endpoint filtered by city code, cinema link id and advert type, with
 * version 1.0 and NEED_LOGIN false.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetAdvertisementsRequest extends BaseRequest {

	public String cityCode;
	public String cinemaLinkId;
	public String advertType; // 广告类型：1-开机广告

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public GetAdvertisementsRequest() {
		API_NAME = ApiEndpoints.getInstance().getAdverts();
		VERSION = "1.0";
		NEED_LOGIN = false;
	}
}
