/*
 * Holds the card, holder, amount and payment values for the card-application endpoint from
 * ApiEndpoints, with version "1.0" and login required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MemberCardApplyPayRequest extends BaseRequest {
    public String activityId;
    public String balance;
    public String cardAmount;
    public String cardCost;
    public String cardMobile;
    public String cardNumber;
    public String cardPassword;
    public String cardUserName;
    public String cinemaLinkId;
    /**
     * This is the only boxed number here, so it stays null rather than 0 when not set; the amounts
     * around it are strings.
     */
    public Integer consumeTimes;
    public String gradeId;
    public String idCard;
    public String leaseCode;
    public String membershipFee;
    public String orderAmount;
    public String outId;
    public String payAmount;
    public String payToolId;
    public String paymentConfigId;
    public String paymentMethodCode;
    public String usePolicyId;
    public String API_NAME = ApiEndpoints.getInstance().applyCard();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
