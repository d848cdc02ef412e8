/*
 * Fills a CinemaListRequest with a city code and the caller's position, and returns it through
 * getRequest.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.CinemaListRequest;

public class CinemaListRequestMo {

    private CinemaListRequest request = new CinemaListRequest ();

    public CinemaListRequestMo(String cityCode, String longitude, String latitude) {
        // The constructor's argument order is longitude then latitude, and the fields are assigned
        // by name, not by position.
        this.request.cityCode = cityCode;
        this.request.latitude = latitude;
        this.request.longitude = longitude;
    }

    public CinemaListRequest getRequest () {
        return request;
    }

}
