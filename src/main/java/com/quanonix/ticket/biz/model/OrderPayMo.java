/*
 * Serializable model of an order's payment details: method, total price, card grade type, upgrade
 * policy code, result, card number, cinema link and mobile, and point discount, all Strings except
 * one boolean mobile-check flag.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class OrderPayMo extends BaseMo implements Serializable {
    public String payMethod;
    public String totalPrice;
    public String cardGradeType;
    public String upgradePolicyCd;
    public String result;
    public String cardNumber;
    public String cardCinemaLinkId;
    public String cardMobile;
    public boolean needVaildCardMobile;
    public String pointDiscount;
}
