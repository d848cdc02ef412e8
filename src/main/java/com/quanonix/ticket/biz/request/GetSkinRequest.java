/*
 * Holds a theme code for the app-theme endpoint from ApiEndpoints, with version "1.0" and no login
 * required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetSkinRequest extends BaseRequest {

    public String themeCode;
    public String API_NAME = ApiEndpoints.getInstance().getAppTheme();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
