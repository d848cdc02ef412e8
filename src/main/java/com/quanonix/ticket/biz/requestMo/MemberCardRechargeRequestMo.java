/*
 * Builds a MemberCardRechargeRequest from the card, cinema, payment and recharge-rule arguments,
 * and returns it through getRequest.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.MemberCardRechargeRequest;

public class MemberCardRechargeRequestMo {

    private MemberCardRechargeRequest request = new MemberCardRechargeRequest ();

    public MemberCardRechargeRequestMo(String payToolId, String cinemaLindId, String cardNumber, String pay, int remainingTimes, String rechargeRuleCode, String rechargeAmount, String paymentMethodCode, String createRechargeChangeOrderGoodsId, String thirdOutId, String couponActivityId, String cardCinemaLinkId, String cardRechargeFlag) {

        this.request.payToolId = payToolId;
        this.request.cinemaLinkId = cinemaLindId;
        this.request.cardNumber = cardNumber;
        // The single pay amount is written to three fields, pay, payAmount and orderAmount, so
        // they always start out equal.
        this.request.pay = pay;
        this.request.payAmount = pay;
        this.request.orderAmount = pay;
        // remainingTimes is the only int argument and becomes amountTimes.
        this.request.amountTimes = remainingTimes;
        // Several arguments land under other names: rechargeRuleCode as leaseCode, rechargeAmount
        // as cardAmount, and just below, the goods id as paymentConfigId, thirdOutId as outId and
        // couponActivityId as activityId.
        this.request.leaseCode = rechargeRuleCode;
        this.request.cardAmount = rechargeAmount;
        this.request.paymentMethodCode = paymentMethodCode;
        this.request.paymentConfigId = createRechargeChangeOrderGoodsId;
        this.request.outId = thirdOutId;
        this.request.activityId = couponActivityId;
        this.request.cardCinemaLinkId = cardCinemaLinkId;
        this.request.cardRechargeFlag = cardRechargeFlag;

    }


    public MemberCardRechargeRequest getRequest () {
        return request;
    }
}
