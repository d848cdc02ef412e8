/*
 * Carries one online coupon and a header resource id between screens.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;

@SmartIntent
public class CouponIntent {
    public OnlineCouponVo coupon;
    public int headerResId;
}
