/*
 * Copies a CouponIntent to and from Intent extras or a Bundle. Factories and fluent setters fill
 * one held data object, buildIntent writes both fields under fixed keys, and readIntent reads the
 * same keys back. The Bundle methods route through an Intent so that both directions share those
 * key strings.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

public final  class CouponIntentMapper implements IntentKeyMapper{
    /**
     * Fresh empty object: coupon is null and headerResId is 0 until something sets or reads them.
     */
    private CouponIntent data = new CouponIntent();

    public static  CouponIntentMapper create() {
        return new CouponIntentMapper();
    }
    public static  CouponIntentMapper createFrom(CouponIntent data) {
        return new CouponIntentMapper().setData(data);
    }

    public  Bundle toBundle() {
        return buildIntent().getExtras();
    }

    /**
     * A null bundle returns this unchanged; a non-null one is copied into a new Intent and parsed
     * by readIntent.
     */
    public  CouponIntentMapper fromBundle(Bundle bundle) {
        if (bundle == null) {
            return this;
        }

        return readIntent(new Intent().putExtras(bundle));
    }

    public static CouponIntent dataFromBundle(Bundle bundle) {
        return new CouponIntentMapper().fromBundle(bundle).getData();
    }

    public  CouponIntentMapper setData(CouponIntent data) {
        this.data = data;
        return this;
    }

    public static CouponIntent dataFromIntent(Intent intent) {
        return new CouponIntentMapper().readIntent(intent).getData();
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        // The key is "couponsVo", not the field name, and readIntent must use the same string or
        // the coupon is lost on the way back.
        intent.putExtra("couponsVo", data.coupon);
        intent.putExtra("headerResId", data.headerResId);

        return intent;
    }

    public  CouponIntentMapper readIntent(Intent intent) {
        if (intent == null) {
            return this;
        }
        data.coupon = IntentUtils.getIntentExtra(intent, "couponsVo", OnlineCouponVo.class);
        // A missing extra reads as 0, the same value an unset int field already has, so "absent"
        // and "zero" cannot be told apart.
        data.headerResId = intent.getIntExtra("headerResId", 0);

        return this;
    }

    public CouponIntent getData() {
        return this.data;
    }

    public CouponIntentMapper setCoupon(OnlineCouponVo coupon) {
        this.data.coupon = coupon;
        return this;
    }

    /**
     * Writes into the held data object, which after createFrom is the caller's own instance.
     */
    public CouponIntentMapper setHeaderResId(int headerResId) {
        this.data.headerResId = headerResId;
        return this;
    }

}
