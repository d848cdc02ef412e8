/*
 * Carries coupon and payment state between screens as Intent extras or a Bundle. The state is two
 * coupon lists, three boolean load/refresh flags, a pay info object and two long prices, all held
 * in a PayInfoIntent. buildIntent and fillFromIntent use one shared set of string keys, and
 * fromBundle and toBundle go through a temporary Intent. Setters mutate the held params and return
 * the builder for chaining. The static helpers make a new builder for each one-shot read.
 */
package com.quanonix.ticket.app.presenter.intent.booking;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

import java.util.ArrayList;

public final class CouponIntentBuilder implements IntentKeyMapper {

    /**
     * Holds a PayInfoIntent, not a coupon-named type; every setter and the extras code read and
     * write its fields.
     */
    private PayInfoIntent params = new PayInfoIntent();

    public static CouponIntentBuilder create() {
        return new CouponIntentBuilder();
    }
    public static CouponIntentBuilder createFrom(PayInfoIntent params) {
        // The given object is kept by reference, not copied.
        return new CouponIntentBuilder().setParams(params);
    }
    public static PayInfoIntent paramsFromIntent(Intent data) {
        return new CouponIntentBuilder().fillFromIntent(data).getParams();
    }

    @Override
    public Intent buildIntent() {
        Intent intent=new Intent();
                // Each key here must match its twin in fillFromIntent. Note that the setter names
                // differ from the keys, for example setCouponCodes writes allCouponCodeList.
                intent.putExtra("allCouponCodeList", params.allCouponCodeList);
            intent.putExtra("allOnlineCouponList", params.allOnlineCouponList);
            intent.putExtra("needRefresh", params.needRefresh);
            intent.putExtra("needLoadCoupon", params.needLoadCoupon);
            intent.putExtra("needLoadOnlineCoupon", params.needLoadOnlineCoupon);
            intent.putExtra("payinfo", params.payinfo);
            intent.putExtra("totalPrice", params.totalPrice);
            intent.putExtra("privilegePrice", params.privilegePrice);
        return intent;
    }
    public CouponIntentBuilder fillFromIntent(Intent intent) {
        if (intent == null) {
            return this;
        }
                // Generic element types are erased, so this unchecked cast does not check list
                // contents; a wrong element type only fails when an item is used later.
                params.allCouponCodeList = (ArrayList<CouponVo>) IntentUtils.getIntentExtra(intent, "allCouponCodeList", ArrayList.class);
            params.allOnlineCouponList = (ArrayList<OnlineCouponVo>) IntentUtils.getIntentExtra(intent, "allOnlineCouponList", ArrayList.class);
            // A missing flag reads as false, so a sender that leaves a flag out turns it off.
            params.needRefresh = intent.getBooleanExtra("needRefresh", false);
            params.needLoadCoupon = intent.getBooleanExtra("needLoadCoupon", false);
            params.needLoadOnlineCoupon = intent.getBooleanExtra("needLoadOnlineCoupon", false);
            params.payinfo = IntentUtils.getIntentExtra(intent, "payinfo", PayInfoVo.class);
            // getLongExtra only returns values stored as long, so both price fields must stay long
            // on the writing side too; a missing price reads as 0.
            params.totalPrice = intent.getLongExtra("totalPrice", 0);
            params.privilegePrice = intent.getLongExtra("privilegePrice", 0);
        return this;
    }
    public CouponIntentBuilder fromBundle(Bundle args) {
        if (args == null) {
            return this;
        }
        // Copies the bundle into a fresh Intent so Bundle reads share the key handling above. A
        // null bundle leaves the current params as they are.
        return fillFromIntent(new Intent().putExtras(args));
    }
    public Bundle toBundle() {
        return buildIntent().getExtras();
    }
    public static PayInfoIntent paramsFromBundle(Bundle args) {
        return new CouponIntentBuilder().fromBundle(args).getParams();
    }

    /**
     * Replaces the whole holder. Later setters then write into the caller's object.
     */
    public CouponIntentBuilder setParams(PayInfoIntent params) {
        this.params=params;
        return this;
    }
    public PayInfoIntent getParams() {
        return this.params;
    }

            /**
             * The list is stored by reference; changes the caller makes before buildIntent show up
             * in the extras.
             */
            public CouponIntentBuilder setCouponCodes(ArrayList<CouponVo> allCouponCodeList) {
                 this.params.allCouponCodeList = allCouponCodeList;
                 return this;
            }
        
            public CouponIntentBuilder setOnlineCoupons(ArrayList<OnlineCouponVo> allOnlineCouponList) {
                params.allOnlineCouponList = allOnlineCouponList;
                return this;
            }
        
            public CouponIntentBuilder setNeedRefresh(boolean needRefresh) {
                params.needRefresh = needRefresh;
                return this;
            }
        
            public CouponIntentBuilder setNeedLoadCoupon(boolean needLoadCoupon) {
                params.needLoadCoupon = needLoadCoupon;
                return this;
            }
        
            public CouponIntentBuilder setNeedLoadOnlineCoupon(boolean needLoadOnlineCoupon) {
                params.needLoadOnlineCoupon = needLoadOnlineCoupon;
                return this;
            }
        
            public CouponIntentBuilder setPayInfo(PayInfoVo payinfo) {
                params.payinfo = payinfo;
                return this;
            }
        
            /**
             * Prices are longs. Their unit is not fixed here, so sender and receiver must agree on
             * it.
             */
            public CouponIntentBuilder setTotalPrice(long totalPrice) {
                params.totalPrice = totalPrice;
                return this;
            }
        
            public CouponIntentBuilder setPrivilegePrice(long privilegePrice) {
                params.privilegePrice = privilegePrice;
                return this;
            }
        }
