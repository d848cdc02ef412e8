/*
 * Holds cinema, grade and use-policy ids for the card-info endpoint from ApiEndpoints, with
 * version "1.0" and no login required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetMemberCardInfoRequest extends BaseRequest {
    public String cinemaLinkId;
    public String gradeId;
    public String usePolicyId;
    public String API_NAME = ApiEndpoints.getInstance().getCardInfo();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
