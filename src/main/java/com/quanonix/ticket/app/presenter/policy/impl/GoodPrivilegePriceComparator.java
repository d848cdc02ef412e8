/*
 * Orders GoodVo items by privilege price, highest first. The raw compare casts both arguments, so
 * a list holding other types throws ClassCastException.
 */
package com.quanonix.ticket.app.presenter.policy.impl;

import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.Comparator;

public class GoodPrivilegePriceComparator implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareByPrivilegePriceDesc((GoodVo) lhs, (GoodVo) rhs);
    }

    public int compareByPrivilegePriceDesc(GoodVo lhs, GoodVo rhs) {
        // Subtracting lhs from rhs gives descending order: prices 300 and 500 yield 500 - 300 =
        // 200, which is positive, so the 500 item sorts first.
        return (int) (PriceFormatter.getInstance().parseLongSafe(rhs.getGoodsPrivilegePrice()) - PriceFormatter.getInstance().parseLongSafe(lhs.getGoodsPrivilegePrice()));
    }
}
