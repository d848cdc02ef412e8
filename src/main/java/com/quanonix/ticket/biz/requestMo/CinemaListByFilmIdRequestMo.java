/*
 * Fills a CinemaListByFilmIdRequest for one film in one city, with the caller's position, and
 * returns it through getRequest.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.CinemaListByFilmIdRequest;

public class CinemaListByFilmIdRequestMo {

    private CinemaListByFilmIdRequest request = new CinemaListByFilmIdRequest ();

    public CinemaListByFilmIdRequestMo(String cityCode, String filmId, String longitude, String latitude) {

        this.request.cityCode = cityCode;
        this.request.filmId = filmId;
        // The coordinates stay strings and are passed on unparsed; the constructor takes longitude
        // before latitude, so callers must keep that order.
        this.request.latitude = latitude;
        this.request.longitude = longitude;

    }

    public CinemaListByFilmIdRequest getRequest () {
        return request;
    }
}
