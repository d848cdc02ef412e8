/*
 * Wraps one cinema id in a ScheduleListRequest returned by getRequest.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.ScheduleListRequest;

public class ScheduleListRequestMo {

    private ScheduleListRequest request = new ScheduleListRequest();

    public ScheduleListRequestMo(String cinemaId) {
        // The argument is stored as cinemaLinkId.
        this.request.cinemaLinkId = cinemaId;
    }

    public ScheduleListRequest getRequest() {
        return request;
    }
}
