/*
 * Moves a coupon code and its usable flag between CouponCodeParams and Intent extras. Writing goes
 * through buildIntent and reading through readIntent, and toBundle and readBundle convert via a
 * temporary Intent. For example, create().setCouponCode("A1").setCanUse(true).toBundle() yields a
 * Bundle that paramsFromBundle turns back into code "A1" with canUse true.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class CouponCodeIntentMapper implements IntentKeyMapper {

    private CouponCodeParams params = new CouponCodeParams();

    public static CouponCodeIntentMapper create() {
        return new CouponCodeIntentMapper();
    }

    public static CouponCodeIntentMapper fromParams(CouponCodeParams params) {
        return new CouponCodeIntentMapper().setParams(params);
    }

    /**
     * Builds a fresh Intent on each call, so edits made after toBundle do not reach the returned
     * Bundle.
     */
    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public CouponCodeIntentMapper readBundle(Bundle bundle) {
        if (bundle == null) {
            return this;
        }
        return readIntent(new Intent().putExtras(bundle));
    }

    public static CouponCodeParams paramsFromBundle(Bundle bundle) {
        return new CouponCodeIntentMapper().readBundle(bundle).getParams();
    }

    public CouponCodeIntentMapper setParams(CouponCodeParams params) {
        this.params = params;
        return this;
    }

    public static CouponCodeParams paramsFromIntent(Intent intent) {
        return new CouponCodeIntentMapper().readIntent(intent).getParams();
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("couponCode", params.couponCode);
        intent.putExtra("canUse", params.canUse);
        return intent;
    }

    public CouponCodeIntentMapper readIntent(Intent intent) {
        if (intent == null) {
            return this;
        }
        params.couponCode = intent.getStringExtra("couponCode");
        // With false as the default, a missing canUse key reads the same as an explicit false.
        // canUse comes back true only when the sender stored true.
        params.canUse = intent.getBooleanExtra("canUse", false);
        return this;
    }

    public CouponCodeParams getParams() {
        return params;
    }

    public CouponCodeIntentMapper setCouponCode(String couponCode) {
        params.couponCode = couponCode;
        return this;
    }

    public CouponCodeIntentMapper setCanUse(boolean canUse) {
        params.canUse = canUse;
        return this;
    }
}
