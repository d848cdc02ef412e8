/*
 * Carries no parameters of its own, only the member-right-switch endpoint name from ApiEndpoints,
 * version "1.0" and no login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetMemberRightSwitchRequest extends BaseRequest {
    public String API_NAME = ApiEndpoints.getInstance().getMemberRightSwitch();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
