/*
 * Request carrying a mobile number, its country code and a code for the bindMobile endpoint, with
 * version 1.0 and NEED_LOGIN set true at construction.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class BindPhoneRequest extends BaseRequest {

    public String mobile;
    public String code;
    public String mobileCountryCode;

    public String API_NAME;
    public String VERSION;
    public boolean NEED_LOGIN;

    public BindPhoneRequest() {
        API_NAME = ApiEndpoints.getInstance().bindMobile();
        VERSION = "1.0";
        NEED_LOGIN = true;
    }
}
