/*
 * Carries no parameters, only the online-coupon-count endpoint name from ApiEndpoints, version
 * "1.0" and a login requirement.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetMyOnlineCouponsCountRequest extends BaseRequest {
    public String API_NAME = ApiEndpoints.getInstance().getMyOnlineCouponsCount();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
