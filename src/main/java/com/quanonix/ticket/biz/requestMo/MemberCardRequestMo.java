/*
 * Fills a MemberCardRequest with the cinema link id, card number and lease code. Depending on the
 * constructor used, it then adds either the card password or an account id and a card cinema link
 * id; getRequest returns the filled instance.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.MemberCardRequest;

public class MemberCardRequestMo {
    private MemberCardRequest request = new MemberCardRequest();

    public MemberCardRequestMo(String cinemaLinkId, String cardNumber, String cardPassword, String leaseCode) {
        this.request.cinemaLinkId = cinemaLinkId;
        this.request.cardNumber = cardNumber;
        this.request.cardPassword = cardPassword;
        this.request.leaseCode = leaseCode;
    }

    /**
     * This form sets no cardPassword.
     */
    public MemberCardRequestMo(String cinemaLinkId, String cardNumber, String leaseCode, String accountId, String cardCinemaLinkId) {
        this.request.cinemaLinkId = cinemaLinkId;
        this.request.cardNumber = cardNumber;
        this.request.leaseCode = leaseCode;
        this.request.accountId = accountId;
        this.request.cardCinemaLinkId = cardCinemaLinkId;
    }

    public MemberCardRequest getRequest() {
        return this.request;
    }
}
