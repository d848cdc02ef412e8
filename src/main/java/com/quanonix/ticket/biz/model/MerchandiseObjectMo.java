/*
 * Serializable holder for one coupon code string; unlike most models here it does not extend
 * BaseMo.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class MerchandiseObjectMo implements Serializable {
    public String couponCode;
}
