/*
 * Carries no parameters beyond the getAboutBeginOrder endpoint name, version "1.0" and a
 * login-required flag.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class OrderAboutBeginRequest extends BaseRequest {

    public String API_NAME = ApiEndpoints.getInstance().getAboutBeginOrder();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

}
