/*
 * Wraps a film comment list request, setting the film id and page and copying the current login
 * state into NEED_LOGIN when constructed.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.GetFilmCommnetListRequest;
import com.quanonix.ticket.common.login.LoginManager;

public class FilmCommentListRequestMo {
    private GetFilmCommnetListRequest request = new GetFilmCommnetListRequest();

    public FilmCommentListRequestMo(String filmId, int page) {
        this.request.filmId = filmId;
        this.request.page = page;
        // The login state is read once here, so a request built before login keeps false.
        this.request.NEED_LOGIN = LoginManager.getInstance().isLoggedIn();
    }

    public GetFilmCommnetListRequest getRequest() {
        return this.request;
    }
}
