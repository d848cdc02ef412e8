/*
 * Holds a film id for the sold-seat-theme endpoint from ApiEndpoints, with version "1.0" and no
 * login required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetSoldSeatThemeRequest extends BaseRequest {
    public String filmId;
    public String API_NAME = ApiEndpoints.getInstance().getSoldSeatTheme();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
