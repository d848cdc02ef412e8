/*
 * Request with no parameters of its own for the getCities endpoint, built with version 1.0 and
 * NEED_LOGIN false.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetCitiesRequest extends BaseRequest {

    public String API_NAME;
    public String VERSION;
    public boolean NEED_LOGIN;

    public GetCitiesRequest() {
        API_NAME = ApiEndpoints.getInstance().getCities();
        VERSION = "1.0";
        NEED_LOGIN = false;
    }
}
