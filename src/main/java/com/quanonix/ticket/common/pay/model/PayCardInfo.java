/*
 * Card details that PayListenerAdapter copies onto the pay model before a payment channel runs.
 */
package com.quanonix.ticket.common.pay.model;

public class PayCardInfo {
    public String cardMobile;
    public boolean needValidCardMobile = false;
    public String totalPrice;
}
