package com.quanonix.ticket.common.login.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

/**
 * Ends the session of the saved token id. Callers may overwrite API_NAME before sending.
 */
public class LogoutRequest extends BaseRequest {

    public String tid;

    public String devicePrint;

    public String API_NAME = ApiEndpoints.getInstance().logout();
    public String VERSION = "1.0";
    /**
     * False: the session to end is named by tid, not by a login.
     */
    public boolean NEED_LOGIN = false;
}
