/*
 * Request carrying a coupon code and cinema link id for the bindOnlineCoupon endpoint; the
 * constructor fixes version 1.0 and sets NEED_LOGIN true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class BindOnlineCouponRequest extends BaseRequest {

	public String couponCode;
	public String cinemaLinkId;

	public String API_NAME;
	public String VERSION;
	public boolean NEED_LOGIN;

	public BindOnlineCouponRequest() {
		API_NAME = ApiEndpoints.getInstance().bindOnlineCoupon();
		VERSION = "1.0";
		NEED_LOGIN = true;
	}
}
