/*
 * Holds cinema, hall and schedule values for the seat-map endpoint from ApiEndpoints, with version
 * "1.0" and login required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetSeatsRequest extends BaseRequest {

    public String cinemaLinkId;
    public String hallId;
    public String scheduleId;
    public String scheduleKey;
    public String API_NAME = ApiEndpoints.getInstance().getSeatMap();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
