/*
 * Request with no parameters of its own for the getAdvertisement endpoint, built with version 1.0
 * and NEED_LOGIN false.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetAdvertisementRequest extends BaseRequest {

    public String API_NAME;
    public String VERSION;
    public boolean NEED_LOGIN;

    public GetAdvertisementRequest() {
        API_NAME = ApiEndpoints.getInstance().getAdvertisement();
        VERSION = "1.0";
        NEED_LOGIN = false;
    }
}
