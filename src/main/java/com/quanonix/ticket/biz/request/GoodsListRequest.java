/*
 * Holds cinema and schedule ids for the goods-list endpoint from ApiEndpoints, with login
 * required; seatIds starts as an empty string, not null.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GoodsListRequest extends BaseRequest {


    public String cinemaLinkId;
    public String scheduleId;
    public String API_NAME = ApiEndpoints.getInstance().getGoodses();
    public boolean NEED_LOGIN = true;
    public String VERSION = "1.0";
    public String seatIds = "";
}
