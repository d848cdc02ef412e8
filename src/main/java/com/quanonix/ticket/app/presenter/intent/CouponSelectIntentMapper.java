/*
 * Carries coupon-selection input between screens: a GetCouponRequestMo plus two CouponVo lists,
 * one of all coupons and one of those already added. buildIntent writes the three values and
 * readIntent restores them. The Bundle and static helpers reuse those two methods, so the key
 * names live only there. The setters edit one shared CouponArgs instance in place and return the
 * mapper for chaining.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

import java.util.ArrayList;

public final class CouponSelectIntentMapper implements IntentKeyMapper {

    private CouponArgs params = new CouponArgs();

    public static CouponSelectIntentMapper create() {
        return new CouponSelectIntentMapper();
    }

    public static CouponSelectIntentMapper fromParams(CouponArgs params) {
        return new CouponSelectIntentMapper().setParams(params);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public CouponSelectIntentMapper readBundle(Bundle bundle) {
        if (bundle == null) {
            return this;
        }
        return readIntent(new Intent().putExtras(bundle));
    }

    public static CouponArgs paramsFromBundle(Bundle bundle) {
        return new CouponSelectIntentMapper().readBundle(bundle).getParams();
    }

    public CouponSelectIntentMapper setParams(CouponArgs params) {
        this.params = params;
        return this;
    }

    public static CouponArgs paramsFromIntent(Intent intent) {
        return new CouponSelectIntentMapper().readIntent(intent).getParams();
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("getCouponRequest", params.couponRequest);
        // An ArrayList argument resolves to the putExtra(String, Serializable) overload, so both
        // lists travel as serialized objects.
        intent.putExtra("allCouponCodeList", params.allCouponCodes);
        intent.putExtra("addedCouponList", params.addedCoupons);
        return intent;
    }

    public CouponSelectIntentMapper readIntent(Intent intent) {
        if (intent == null) {
            return this;
        }
        params.couponRequest = IntentUtils.getIntentExtra(intent, "getCouponRequest", GetCouponRequestMo.class);
        // The lookup uses the raw ArrayList class and is then cast. The generic cast is unchecked,
        // so element types are not verified here, and only CouponVo elements should be stored
        // under these keys.
        params.allCouponCodes = (ArrayList<CouponVo>) IntentUtils.getIntentExtra(intent, "allCouponCodeList", ArrayList.class);
        params.addedCoupons = (ArrayList<CouponVo>) IntentUtils.getIntentExtra(intent, "addedCouponList", ArrayList.class);
        return this;
    }

    public CouponArgs getParams() {
        return params;
    }

    public CouponSelectIntentMapper setGetCouponRequest(GetCouponRequestMo getCouponRequest) {
        params.couponRequest = getCouponRequest;
        return this;
    }

    /**
     * Keeps a reference to the given list, so changes made to it before buildIntent are included
     * in the Intent.
     */
    public CouponSelectIntentMapper setAllCouponCodeList(ArrayList<CouponVo> allCouponCodeList) {
        params.allCouponCodes = allCouponCodeList;
        return this;
    }

    public CouponSelectIntentMapper setAddedCouponList(ArrayList<CouponVo> addedCouponList) {
        params.addedCoupons = addedCouponList;
        return this;
    }
}
