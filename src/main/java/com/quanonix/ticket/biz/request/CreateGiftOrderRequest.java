/*
 * Request for the createGiftOrder endpoint carrying a gift rev, cinema link id, out id, mobile and
 * a merchandise parameters string, with version 1.0 and NEED_LOGIN true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class CreateGiftOrderRequest extends BaseRequest {

	public String giftRev;
	public String cinemaLinkId;
	public String outId;
	public String mobile;
	public String merchandiseParams;

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public CreateGiftOrderRequest() {
		API_NAME = ApiEndpoints.getInstance().createGiftOrder();
		VERSION = "1.0";
		NEED_LOGIN = true;
	}
}
