/*
 * Holds a card number, cinema id and record type for the card-records endpoint from ApiEndpoints,
 * with login required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MemberCardRecordRequest extends BaseRequest {

    public String cardNumber;
    public String cinemaLinkId;
    public String recordType;
    public String API_NAME = ApiEndpoints.getInstance().getCardRecords();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
