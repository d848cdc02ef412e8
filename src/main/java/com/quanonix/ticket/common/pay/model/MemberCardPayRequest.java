/*
 * Request body for paying an order with a member card: it carries the card, order and captcha
 * fields on top of the common BaseRequest fields, and copy() builds a second instance with the
 * same card and order values but with secretKey set to null.
 */
package com.quanonix.ticket.common.pay.model;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MemberCardPayRequest extends BaseRequest {
    public String API_NAME = "ykse.card.payOrderWithCard";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
    public String secretKey = "YOUR_SECRET_KEY";
    public String cinemaLinkId;
    public String cardCinemaLinkId;
    public String cardNumber;
    public String cardPassword;
    public String orderType;
    public String orderId;
    public String captcha;
    public Boolean isCloudTicket;

    /**
     * VERSION and NEED_LOGIN are not copied; the new object gets them from its own field
     * initialisers, while API_NAME is copied in case it was changed on this instance.
     */
    public MemberCardPayRequest copy() {
        MemberCardPayRequest request = new MemberCardPayRequest();
        request.cinemaLinkId = cinemaLinkId;
        request.cardCinemaLinkId = cardCinemaLinkId;
        request.cardNumber = cardNumber;
        request.cardPassword = cardPassword;
        request.orderType = orderType;
        request.orderId = orderId;
        request.captcha = captcha;
        request.API_NAME = API_NAME;
        request.isCloudTicket = isCloudTicket;
        request.secretKey = null;
        return request;
    }
}
