/*
 * Holder for a GetCouponRequestMo and two ArrayLists of CouponVo; each field's @Key value differs
 * from its field name, such as allCouponCodes under "allCouponCodeList".
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;

import java.util.ArrayList;

@SmartIntent
public class CouponArgs {

    @Key("getCouponRequest")
    public GetCouponRequestMo couponRequest;

    @Key("allCouponCodeList")
    public ArrayList<CouponVo> allCouponCodes;

    // 存放已经添加的优惠券
    @Key("addedCouponList")
    public ArrayList<CouponVo> addedCoupons;
}
