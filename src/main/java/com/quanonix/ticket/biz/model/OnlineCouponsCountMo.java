/*
 * One int count for each coupon state named in OnlineCouponMo: useful, used and expired, each zero
 * until set.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class OnlineCouponsCountMo extends BaseMo implements  Serializable {
    public int usefulCount;
    public int usedCount;
    public int expiredCount;
}
