/*
 * A gift coupon's code, type, state, name, discount and limit values, expiry and usage policy, all
 * kept as strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class GiftCouponInfoMo extends BaseMo implements Serializable {
    public String couponCode;
    public String couponType;
    public String discountValue;
    public String expireTime;
    public String limitValue;
    public String name;
    public String state;
    public String usePolicyDesc;
    public String useType;
    public String warning;
}
