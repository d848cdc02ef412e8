/*
 * Holds a film id and a page number for the film-comment list endpoint from ApiEndpoints, with
 * version "1.0" and no login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetFilmCommnetListRequest extends BaseRequest {

    public String filmId;
    /**
     * This is 0 when not assigned.
     */
    public int page;
    public String API_NAME = ApiEndpoints.getInstance().getFilmComments();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
