/*
 * Links an order id and a privilege id to a pay amount held as a String.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class PayDiscountPriceInfoMo extends BaseMo implements Serializable{

    public String orderId;

    public String privilegeId;

    public String payAmount;

}
