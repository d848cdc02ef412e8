/*
 * Holds payment data passed between screens: a PayInfoVo, two long amounts, a list of CouponVo, a
 * list of OnlineCouponVo and three boolean flags. Each field carries a @Key string equal to its
 * own name.
 */
package com.quanonix.ticket.app.presenter.intent.booking;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;

import java.util.ArrayList;

@SmartIntent
public class PayInfoIntent {
    @Key("payinfo")
    public PayInfoVo payinfo;
    /**
     * Both amounts are whole long values; the unit is set by the code that fills them.
     */
    @Key("totalPrice")
    public long totalPrice;
    @Key("privilegePrice")
    public long privilegePrice;
    @Key("allCouponCodeList")
    public ArrayList<CouponVo> allCouponCodeList;
    @Key("needRefresh")
    public boolean needRefresh;
    @Key("allOnlineCouponList")
    public ArrayList<OnlineCouponVo> allOnlineCouponList;
    @Key("needLoadCoupon")
    public boolean needLoadCoupon;
    @Key("needLoadOnlineCoupon")
    public boolean needLoadOnlineCoupon;
}
