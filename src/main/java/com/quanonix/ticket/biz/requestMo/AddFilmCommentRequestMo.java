/*
 * Wraps a film comment's film id, rating and text into an AddFilmCommnetRequest that is filled
 * once in the constructor and returned by getRequest.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.AddFilmCommnetRequest;

public class AddFilmCommentRequestMo {

    private AddFilmCommnetRequest request = new AddFilmCommnetRequest ();

    public AddFilmCommentRequestMo (String filmId, float rate, String comments) {

        request.filmId = filmId;
        request.rate = rate;
        request.content = comments;
    }

    public AddFilmCommnetRequest getRequest () {
        return request;
    }

}
