package com.quanonix.ticket.common.login.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

/**
 * Trades the saved token id for a new session id. Callers may overwrite API_NAME before sending.
 */
public class AutoLoginRequest extends BaseRequest {

    /**
     * Saved token id, traded for a new session id.
     */
    public String tid;

    public String devicePrint;

    public String API_NAME = ApiEndpoints.getInstance().getSid();
    public String VERSION = "1.0";
    /**
     * False: this call runs without a session, since it is what obtains one.
     */
    public boolean NEED_LOGIN = false;
}
