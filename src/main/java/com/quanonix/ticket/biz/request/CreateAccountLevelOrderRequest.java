/*
 * Request for the createAccountLevelOrder endpoint carrying int level and level-goods ids plus pay
 * tool, return URL, valid date, auth code, price and open id strings; NEED_LOGIN is true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class CreateAccountLevelOrderRequest extends BaseRequest {

	public String payToolId;
	public String returnUrl;
	public int levelId;
	public int levelGoodsId;
	public String validDate;
	public String authCode;
	public String price;
	public String openId;

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public CreateAccountLevelOrderRequest() {
		API_NAME = ApiEndpoints.getInstance().createAccountLevelOrder();
		VERSION = "1.0";
		NEED_LOGIN = true;
	}
}
