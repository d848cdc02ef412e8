/*
 * Requests online coupons from the ApiEndpoints endpoint with login required; by default it asks
 * for state "USEFUL", page 1, with 20 per page.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetMyOnlineCouponsRequest extends BaseRequest {

    public String state = "USEFUL";
    public int pageNo = 1;
    public int pageSize = 20;
    public String API_NAME = ApiEndpoints.getInstance().getMyOnlineCoupons();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
