/*
 * Holds cinema and film ids for the seat-images endpoint from ApiEndpoints; themeVersion defaults
 * to "1", and no login is needed.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetSeatImgsRequest extends BaseRequest {
    public String cinemaLinkId;
    public String filmId;
    public String themeVersion = "1";
    public String API_NAME = ApiEndpoints.getInstance().getSeatImgs();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
