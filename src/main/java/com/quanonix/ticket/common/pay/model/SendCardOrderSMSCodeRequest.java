/*
 * Request body asking for an SMS code for a member card operation on an order; the constructor
 * fixes the operation type to member card payment and leaves cardMobile null until it is assigned.
 */
package com.quanonix.ticket.common.pay.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class SendCardOrderSMSCodeRequest implements IMTOPDataObject{

    public String API_NAME = "ykse.card.sendCardOperSMSCode";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    public String cinemaLinkId;
    public String cardNumber;
    public String cardMobile;
    public String operType;
    public String orderId;

    public SendCardOrderSMSCodeRequest(String cinemaLinkId, String cardNumber , String orderId) {
        this.cinemaLinkId = cinemaLinkId;
        this.cardNumber = cardNumber;
        this.operType = "MEMBER_CARD_PAY";
        this.orderId = orderId;
    }
}
