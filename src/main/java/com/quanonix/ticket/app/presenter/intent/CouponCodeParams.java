/*
 * Coupon code and usability flag. Each @Key value equals the extra name CouponCodeIntentMapper
 * writes.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class CouponCodeParams {

    @Key("couponCode")
    public String couponCode;

    @Key("canUse")
    public boolean canUse;
}
