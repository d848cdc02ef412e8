/*
 * Builds a GetAvailableCouponsRequest for a cinema, hall and schedule. Goods are passed as an
 * already-made string. Ticket details are turned into a JSON array by Gson, and only when a film
 * code is given. The result is returned through getRequest.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.GetAvailableCouponsRequest;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.GsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAvailableOnlineCouponsRequestMo implements Serializable {

    private GetAvailableCouponsRequest getAvailableCouponsRequest = new GetAvailableCouponsRequest();

    public GetAvailableOnlineCouponsRequestMo(String hallId, String scheduleId, String scheduleKey, String cinemaLinkId,
            String filmCode, String filmVersion, String count, String ticketPrice, String goodsList) {
        getAvailableCouponsRequest.cinemaLinkId = cinemaLinkId;
        getAvailableCouponsRequest.hallId = hallId;
        getAvailableCouponsRequest.scheduleId = scheduleId;
        getAvailableCouponsRequest.scheduleKey = scheduleKey;
        // With an empty film code, by AppHelper.isEmpty, no tickets JSON is written, so a
        // goods-only query leaves tickets at its initial value.
        if (!AppHelper.getInstance().isEmpty(filmCode)) {
            Tickets tickets = new Tickets();
            tickets.filmCode = filmCode;
            tickets.filmVersion = filmVersion;
            tickets.ticketPrice = ticketPrice;
            tickets.count = count;
            List<Tickets> ticketsList = new ArrayList<>();
            ticketsList.add(tickets);
            // Always a one-element array. For example film code "F1", count "2" and price "35"
            // serialize as one object holding those four string fields, not as two tickets.
            getAvailableCouponsRequest.tickets = GsonUtils.toJson(ticketsList);
        }
        getAvailableCouponsRequest.goodsList = goodsList;
    }

    public GetAvailableCouponsRequest getRequest() {
        return getAvailableCouponsRequest;
    }

    /**
     * Only a serialization shape for the tickets JSON; all values stay strings as passed in, and
     * count is not checked here.
     */
    private class Tickets implements Serializable {

        public String filmCode;
        public String filmVersion;
        public String ticketPrice;
        public String count;

    }

}
