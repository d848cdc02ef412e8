/*
 * Carries no parameters, only the account-point list endpoint name from ApiEndpoints, version
 * "1.0" and a login requirement.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class ListAccountPointRequest extends BaseRequest {
    public String API_NAME = ApiEndpoints.getInstance().listAccountPoint();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
