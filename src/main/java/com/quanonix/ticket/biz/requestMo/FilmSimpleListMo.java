/*
 * Builds a FilmSimpleListRequest from a city code and a poster size, with an optional cinema link
 * id, and exposes it through getRequest.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.FilmSimpleListRequest;

public class FilmSimpleListMo {
    private FilmSimpleListRequest request;

    public FilmSimpleListMo(String cityCode, String posterSize, String cinemaLinkId) {
        this.request = new FilmSimpleListRequest();
        this.request.cityCode = cityCode;
        this.request.posterSize = posterSize;
        this.request.cinemaLinkId = cinemaLinkId;
    }

    /**
     * This two-argument form leaves cinemaLinkId as the request class initializes it.
     */
    public FilmSimpleListMo(String cityCode, String posterSize) {
        this.request = new FilmSimpleListRequest();
        this.request.cityCode = cityCode;
        this.request.posterSize = posterSize;
    }

    public FilmSimpleListRequest getRequest() {
        return this.request;
    }
}
