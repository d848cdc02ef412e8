/*
 * Has no parameters and only names the isNeedRiskControl endpoint, marked as not needing login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class NeedControlRequest extends BaseRequest {

    public String API_NAME = ApiEndpoints.getInstance().isNeedRiskControl();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
