/*
 * Carries the card number, password and linking identifiers for a member-card detail lookup, with
 * endpoint name, login flag and version set per instance.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MemberCardRequest extends BaseRequest {

    //  证卡号码
    public String cardNumber;
    //  证卡密码
    public String cardPassword;
    //  影院信息
    public String cinemaLinkId;
    //  会员卡编号
    public String cardCinemaLinkId;
    //  出租方编号
    public String leaseCode;
    //  会员卡绑定账号编号
    public String accountId;

    /**
     * Looked up from the shared ApiEndpoints instance each time a request object is built, not
     * once per class.
     */
    public String API_NAME = ApiEndpoints.getInstance().getCardDetailForCardPassword();
    public boolean NEED_LOGIN = true;
    public String VERSION = "1.0";
}
