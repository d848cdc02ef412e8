/*
 * Preferred-coupon result with its price totals kept as Strings; only the overall total has a
 * numeric accessor.
 */
package com.quanonix.ticket.biz.model;

import com.quanonix.ticket.common.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class PreferCouponInfo implements Serializable {
    public boolean canUseCoupon;
    public String warning;
    public String privilegeTotalPrice;
    public String totalTicketPrivilegePrice;
    public String totalGoodsPrivilegePrice;
    public ArrayList<OnlineCouponMo> preferCoupons;

    /**
     * Returns 0 when StringUtils.isNullOrEmpty accepts privilegeTotalPrice, otherwise the result
     * of Long.parseLong: "1500" gives 1500, while "15.00" throws NumberFormatException.
     */
    public long getPrivilegeTotalPriceLong() {
        long price = 0;
        if (!StringUtils.isNullOrEmpty(privilegeTotalPrice)) {
            price = Long.parseLong(privilegeTotalPrice);
        }
        return price;
    }
}
