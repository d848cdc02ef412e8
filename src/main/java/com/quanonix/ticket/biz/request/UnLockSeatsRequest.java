/*
 * Names a lock order and its cinema so the seats held under that lock order can be released, and
 * requires login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class UnLockSeatsRequest extends BaseRequest {

    public String lockOrderId;
    public String cinemaLinkId;

    public String API_NAME = ApiEndpoints.getInstance().unlockSeats();
    public boolean NEED_LOGIN = true;
    public String VERSION = "1.0";
}
