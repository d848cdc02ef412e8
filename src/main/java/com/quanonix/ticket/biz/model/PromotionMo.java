/*
 * A promotion's code, name and discount amount, with the amount kept as a String.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class PromotionMo implements Serializable{
    public String promotionCode;
    public String promotionName;
    public String discountAmount;
}
