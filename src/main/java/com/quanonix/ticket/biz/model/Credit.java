/*
 * Point redemption figures for an order, all kept as strings: goods price, ticket quantity,
 * deductible and payable amounts, and points.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class Credit extends BaseMo implements Serializable {
    public String creditGoodsPrice;
    public String creditTicketQuantity;
    public String deductiblePrice;
    public String needToPayPrice;
    public String payPoints;
}
