/*
 * Holds a cinema id and a theme version that defaults to "1" for the theme-config endpoint from
 * ApiEndpoints, with no login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetThemeConfigsRequest extends BaseRequest {
    public String cinemaLinkId;
    public String themeVersion = "1";
    public String API_NAME = ApiEndpoints.getInstance().getThemeConfigs();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
