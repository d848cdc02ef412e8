/*
 * Holds cinema and grade ids for the pre-made card detail endpoint from ApiEndpoints, with login
 * required and version "1.0".
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MemberCardPreFabricatedDetailRequest extends BaseRequest {
    public String cinemaLinkId;
    public String gradeId;
    public String API_NAME = ApiEndpoints.getInstance().getPreCardDetail();
    public boolean NEED_LOGIN = true;
    public String VERSION = "1.0";
}
