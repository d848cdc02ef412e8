/*
 * Holds card, cinema, goods, order-category, schedule and seat values for the endpoint returned by
 * ApiEndpoints' getPayInfoAlt, not getPayInfo, with version "1.0" and login required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetPayMethodRequest extends BaseRequest {
    public String cardCinemaLinkId;
    public String cardRuleId;
    public String cinemaLinkId;
    public String goodsList;
    public String goodsParamsJson;
    public String orderCategory;
    public String scheduleId;
    public String scheduleKey;
    public String seatCodeList;
    public String seatIds;
    public String API_NAME = ApiEndpoints.getInstance().getPayInfoAlt();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
