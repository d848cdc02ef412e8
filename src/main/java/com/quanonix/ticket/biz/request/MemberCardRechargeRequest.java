/*
 * Holds card, amount and payment values for the recharge-order endpoint from ApiEndpoints, with
 * login required and version "1.0".
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MemberCardRechargeRequest extends BaseRequest {

    public String activityId;
    /**
     * This is a plain int, so it is 0 unless set, while the money amounts are strings.
     */
    public int amountTimes;
    public String cardAmount;
    public String cardCinemaLinkId;
    public String cardNumber;
    public String cardRechargeFlag;
    public String cinemaLinkId;
    public String leaseCode;
    public String orderAmount;
    public String outId;
    public String pay;
    public String payAmount;
    public String payToolId;
    public String paymentConfigId;
    public String paymentMethodCode;
    public String API_NAME = ApiEndpoints.getInstance().createRechargeOrder();
    public boolean NEED_LOGIN = true;
    public String VERSION = "1.0";
}
