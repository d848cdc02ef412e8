/*
 * Wraps a FilmDetailRequest built from a film id, a cinema link id and a login flag; getRequest
 * hands back that same instance on each call.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.FilmDetailRequest;

public class FilmDetailMo {
    private FilmDetailRequest request;

    public FilmDetailMo(String filmId, String cinemaLinkId, boolean needLogin) {
        this.request = new FilmDetailRequest();
        this.request.filmId = filmId;
        this.request.cinemaLinkId = cinemaLinkId;
        this.request.NEED_LOGIN = needLogin;
    }

    public FilmDetailRequest getRequest() {
        return this.request;
    }
}
