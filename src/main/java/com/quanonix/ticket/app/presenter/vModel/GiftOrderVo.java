/*
 * Wraps a gift order and, when its merchandiseObject JSON string is non-empty, parses it with Gson
 * into an OnlineCouponMo and wraps that as coupon. The getters report whether a coupon exists and,
 * only when one does, whether it has suitable cinemas.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.GiftOrderMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.common.util.GsonUtils;
import com.quanonix.ticket.common.util.StringUtils;

public class GiftOrderVo extends BaseVo<GiftOrderMo>{
    OnlineCouponVo coupon;
    public GiftOrderVo(GiftOrderMo mo) {
        super(mo);
        if(StringUtils.isNotEmpty(mo.merchandiseObject)){
            OnlineCouponMo couponMo = GsonUtils.fromJson(mo.merchandiseObject,OnlineCouponMo.class);
            coupon = new OnlineCouponVo(couponMo);
        }
    }

    public boolean getHasCoupon(){
        return null!=coupon;
    }
    public OnlineCouponVo getCoupon(){
        return coupon;
    }

    public boolean getHasSuitCinemas(){
        if(getHasCoupon()){
            return coupon.getHasSuitCinemas();
        }
        return false;
    }
}
