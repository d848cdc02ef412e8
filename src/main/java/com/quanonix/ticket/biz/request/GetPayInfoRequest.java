/*
 * Holds cinema, goods, schedule and seat values for the pay-info endpoint from ApiEndpoints, with
 * version "1.0" and login required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetPayInfoRequest extends BaseRequest {

    public String cinemaLinkId;
    public String goodsParamsJson;
    public String scheduleId;
    public String scheduleKey;
    public String seatIds;
    public String API_NAME = ApiEndpoints.getInstance().getPayInfo();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
