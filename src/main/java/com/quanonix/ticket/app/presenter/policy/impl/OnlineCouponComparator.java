/*
 * Sorts OnlineCouponVo items by discount price, lowest first; elements of other types fail the
 * cast.
 */
package com.quanonix.ticket.app.presenter.policy.impl;

import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;

import java.util.Comparator;

public class OnlineCouponComparator implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareByDiscountPriceAsc((OnlineCouponVo) lhs, (OnlineCouponVo) rhs);
    }

    public int compareByDiscountPriceAsc(OnlineCouponVo lhs, OnlineCouponVo rhs) {
        // Example: discounts of 10 and 30 give 10 - 30 = -20, so the 10 coupon sorts first.
        return (int) (lhs.getDiscountPrice() - rhs.getDiscountPrice());
    }
}
