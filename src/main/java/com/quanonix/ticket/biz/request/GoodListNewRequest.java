/*
 * Has the same fields as GoodsListRequest but targets the getGoodsesAlt endpoint; seatIds starts
 * empty rather than null, and login is required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GoodListNewRequest extends BaseRequest {

    public String cinemaLinkId;
    public String scheduleId;
    public String API_NAME = ApiEndpoints.getInstance().getGoodsesAlt();
    public boolean NEED_LOGIN = true;
    public String VERSION = "1.0";
    public String seatIds = "";
}
