/*
 * Requests the schedules of one cinema without login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class ScheduleListRequest extends BaseRequest {

    // 影院码
    public String cinemaLinkId;

    public String API_NAME = ApiEndpoints.getInstance().getSchedules();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
    /**
     * Set true while NEED_LOGIN is false, so a session is marked as needed even though login is
     * not.
     */
    public boolean NEED_SESSION = true;
}
