/*
 * Holds the film id for a film-comment request, with the endpoint from ApiEndpoints, version "1.0"
 * and login required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetFilmCommentRequest extends BaseRequest {

    public String filmId;
    public String API_NAME = ApiEndpoints.getInstance().getFilmComment();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
