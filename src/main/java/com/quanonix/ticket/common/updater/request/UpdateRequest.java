package com.quanonix.ticket.common.updater.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

/**
 * Asks whether a newer client than clientVersion is out; callers may overwrite API_NAME.
 */
public class UpdateRequest extends BaseRequest {

    /**
     * Version of the running client.
     */
    public String clientVersion;

    public String API_NAME = ApiEndpoints.getInstance().getAppUpdateInfo();
    public String VERSION = "1.0";
    /**
     * False: the update check runs without a logged-in session.
     */
    public boolean NEED_LOGIN = false;
}
