/*
 * One payment line of an order: an int amount, status and method identifiers, and a success flag
 * kept separately from the status string.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class OrderPaymentMo implements Serializable {
    public int payAmount;

    public String payStatusEnum;

    public String paymentMethodCode;

    public String genericMethodName;

    public String key;

    public String genericPayType;

    public boolean success;
}
