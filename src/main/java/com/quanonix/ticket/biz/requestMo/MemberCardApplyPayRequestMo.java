/*
 * Builds a member card pay request in one of two forms, and each constructor fills only its own
 * set of fields on the single request object that getRequest returns. The first form carries card
 * details, holder identity and a pay tool. The second carries a lease code, order and pay amounts
 * and a payment method. Fields the chosen constructor does not touch keep whatever the request
 * object starts with.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.MemberCardApplyPayRequest;

public class MemberCardApplyPayRequestMo {
    private MemberCardApplyPayRequest request = new MemberCardApplyPayRequest();

    public MemberCardApplyPayRequestMo(String cinemaLinkId, String cardNumber, String cardPassword, String balance, String cardCost, String membershipFee, Integer consumeTimes, String gradeId, String usePolicyId, String idCard, String cardMobile, String cardUserName, String activityId, String payToolId) {
        this.request.cinemaLinkId = cinemaLinkId;
        this.request.cardNumber = cardNumber;
        this.request.cardPassword = cardPassword;
        this.request.balance = balance;
        this.request.cardCost = cardCost;
        this.request.membershipFee = membershipFee;
        // consumeTimes is the only boxed Integer parameter here, so it may be passed as null.
        this.request.consumeTimes = consumeTimes;
        this.request.gradeId = gradeId;
        this.request.usePolicyId = usePolicyId;
        this.request.idCard = idCard;
        this.request.cardMobile = cardMobile;
        this.request.cardUserName = cardUserName;
        this.request.payToolId = payToolId;
        this.request.membershipFee = membershipFee;
        this.request.activityId = activityId;
    }

    /**
     * Both forms set cinemaLinkId, cardCost, usePolicyId, cardMobile, membershipFee and
     * activityId.
     */
    public MemberCardApplyPayRequestMo(String cinemaLinkId, String leaseCode, String orderAmount, String payAmount, String cardAmount, String cardCost, String usePolicyId, String cardMobile, String paymentMethodCode, String paymentConfigId, String membershipFee, String activityId, String outId) {
        this.request.cinemaLinkId = cinemaLinkId;
        this.request.leaseCode = leaseCode;
        this.request.orderAmount = orderAmount;
        this.request.payAmount = payAmount;
        this.request.cardCost = cardCost;
        this.request.cardAmount = cardAmount;
        this.request.usePolicyId = usePolicyId;
        this.request.cardMobile = cardMobile;
        this.request.paymentMethodCode = paymentMethodCode;
        this.request.paymentConfigId = paymentConfigId;
        this.request.membershipFee = membershipFee;
        this.request.activityId = activityId;
        this.request.outId = outId;
    }

    /**
     * Returns the same instance each time, so changes made through it are seen by every holder.
     */
    public MemberCardApplyPayRequest getRequest() {
        return this.request;
    }
}
