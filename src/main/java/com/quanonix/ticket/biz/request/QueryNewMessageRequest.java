/*
 * Pages through new messages for the logged-in account within an optional time window.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class QueryNewMessageRequest extends BaseRequest {

    /**
     * Starts at 0 when unset, while pageSize defaults to 10.
     */
    public int pageNo;

    public int pageSize = 10;

    /**
     * Both time bounds default to empty strings rather than null.
     */
    public String startTime = "";

    public String endTime = "";

    public String API_NAME = ApiEndpoints.getInstance().queryNewMessageByAccountId();
    public boolean NEED_LOGIN = true;
    public String VERSION = "1.0";
}
