/*
 * Packs the payment screen state held in a PaymentParams, from seat and pay information to coupon
 * lists and selection flags, into Intent extras, and unpacks it again. The mapper keeps one params
 * instance that the chained setters, setParams and fromIntent all write, while buildIntent and
 * toBundle read it. Bundles and the static extract helpers reach the same fromIntent, so the
 * sixteen keys live only in buildIntent and fromIntent and must match one for one.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

import java.util.ArrayList;

/**
 * Maps PaymentParams to and from Intent extras. Object and list fields are read back through
 * IntentUtils.getIntentExtra with an expected class; list fields are then cast.
 */
public final class PaymentIntentMapper implements IntentKeyMapper {

    /**
     * A fresh object by default; setParams swaps in the caller's instance without copying, so
     * later setters change that caller's object.
     */
    private PaymentParams params = new PaymentParams();

    /**
     * 创建一个新的PaymentIntentMapper实例
     * @return 新的PaymentIntentMapper实例
     */
    public static PaymentIntentMapper create(){
        return new PaymentIntentMapper();
    }

    /**
     * 使用传入的参数创建一个新的PaymentIntentMapper实例
     * @param params 创建时要使用的参数对象
     * @return 新的PaymentIntentMapper实例
     */
    public static PaymentIntentMapper createWith(PaymentParams params){
        return new PaymentIntentMapper().setParams(params);
    }

    /**
     * @return a new {@link Bundle} containing all the information held by this object
     */
    public Bundle toBundle() {
        // Every field is put even when null, so the Bundle is never null and always has the
        // sixteen keys.
        return buildIntent().getExtras();
    }

    /**
     * @param bundle 参数来源的bundle
     * @return 当前实例
     */
    public PaymentIntentMapper fromBundle(Bundle bundle) {
        // A null bundle changes nothing; otherwise its entries go into a throwaway Intent and are
        // parsed by fromIntent.
        return bundle == null ? this : fromIntent(new Intent().putExtras(bundle));
    }

    /**
     * @param bundle 参数来源的bundle
     * @return 此bundle中对应的参数model
     */
    public static PaymentParams extractParams(Bundle bundle) {
        // A new mapper is made on each call, so results never share state; a null bundle yields a
        // params object with every field at its default.
        return new PaymentIntentMapper().fromBundle(bundle).getParams();
    }

    public PaymentIntentMapper setParams(PaymentParams params) {
        this.params = params;
        return this;
    }

    /**
     * @param intent 参数来源的intent
     * @return 此intent中对应的参数对象
     */
    public static PaymentParams extractParamsFromIntent(Intent intent) {
        return new PaymentIntentMapper().fromIntent(intent).getParams();
    }

    /**
     * @return 将此model中的参数添加到 new Intent 中并返回
     */
    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        // Which putExtra overload applies depends on the declared type of each view-model class;
        // fromIntent reads them back by class through IntentUtils.
        intent.putExtra("payInfo", params.payInfo);
        intent.putExtra("seats", params.seats);
        intent.putExtra("cinema", params.cinema);
        intent.putExtra("schedules", params.schedules);
        intent.putExtra("needReloadCoupon", params.needReloadCoupon);
        intent.putExtra("needReloadOnlineCoupon", params.needReloadOnlineCoupon);
        intent.putExtra("needRefreshCouponStatus", params.needRefreshCouponStatus);
        // An ArrayList has no dedicated putExtra overload, so it goes through the Serializable
        // one; fromIntent reads it back as a raw ArrayList.
        intent.putExtra("coupons", params.coupons);
        intent.putExtra("goodsParamsJson", params.goodsParamsJson);
        intent.putExtra("onlineCoupons", params.onlineCoupons);
        // Unlike the coupon lists, the ids use the string-list extra, which
        // getStringArrayListExtra reads back as ArrayList<String>.
        intent.putStringArrayListExtra("goodIds", params.goodIds);
        intent.putExtra("fromActivity", params.fromActivity);
        intent.putExtra("currentSelected", params.currentSelected);
        intent.putExtra("position", params.position);
        intent.putExtra("activityId", params.activityId);
        intent.putExtra("selectedCoupons", params.selectedCoupons);

        return intent;
    }

    /**
     * @param intent 参数来源的intent
     * @return 当前实例
     */
    public PaymentIntentMapper fromIntent(Intent intent) {
        // A null intent keeps the existing values; otherwise all sixteen fields are replaced, so a
        // missing key resets its field.
        if (intent == null) {
            return this;
        }

        params.payInfo = IntentUtils.getIntentExtra(intent, "payInfo", PayInfoVo.class);
        params.seats = IntentUtils.getIntentExtra(intent, "seats", LockSeatsVo.class);
        params.cinema = IntentUtils.getIntentExtra(intent, "cinema", CinemaVo.class);
        params.schedules = IntentUtils.getIntentExtra(intent, "schedules", ScheduleVo.class);
        // The three reload and refresh flags read false when absent, matching the field defaults.
        params.needReloadCoupon = intent.getBooleanExtra("needReloadCoupon", false);
        params.needReloadOnlineCoupon = intent.getBooleanExtra("needReloadOnlineCoupon", false);
        params.needRefreshCouponStatus = intent.getBooleanExtra("needRefreshCouponStatus", false);
        // Generic casts are unchecked at runtime: only ArrayList is verified, and a wrong element
        // type would surface only when an element is used as a CouponVo.
        params.coupons = (ArrayList<CouponVo>) IntentUtils.getIntentExtra(intent, "coupons", ArrayList.class);
        params.goodsParamsJson = intent.getStringExtra("goodsParamsJson");
        // Same unchecked cast as for coupons, with OnlineCouponVo as the assumed element type.
        params.onlineCoupons = (ArrayList<OnlineCouponVo>) IntentUtils.getIntentExtra(intent, "onlineCoupons", ArrayList.class);
        params.goodIds = intent.getStringArrayListExtra("goodIds");
        params.fromActivity = intent.getBooleanExtra("fromActivity", false);
        params.currentSelected = IntentUtils.getIntentExtra(intent, "currentSelected", PrivilegeVo.class);
        // A missing position reads as 0, the same as an explicit 0.
        params.position = intent.getIntExtra("position", 0);
        params.activityId = intent.getStringExtra("activityId");
        params.selectedCoupons = intent.getBooleanExtra("selectedCoupons", false);
        return this;
    }

    public PaymentParams getParams() {
        // Returns the live instance rather than a copy.
        return params;
    }


    /**
     * 设置 支付信息
     * @param payInfo
     */
    public  PaymentIntentMapper setPayInfo(PayInfoVo payInfo) {
        // Setters change the current params object in place and return the mapper for chaining,
        // e.g. create().setPayInfo(info).setPosition(2).buildIntent().
        this.params.payInfo = payInfo;
        return this;
    }

    /**
     * 设置 锁座信息
     * @param seats
     */
    public  PaymentIntentMapper setSeats(LockSeatsVo seats) {
        this.params.seats = seats;
        return this;
    }

    /**
     * 设置
     * @param cinema
     */
    public  PaymentIntentMapper setCinema(CinemaVo cinema) {
        this.params.cinema = cinema;
        return this;
    }

    /**
     * 设置 排期信息
     * @param schedules
     */
    public  PaymentIntentMapper setSchedules(ScheduleVo schedules) {
        this.params.schedules = schedules;
        return this;
    }

    /**
     * 设置
     * @param needReloadCoupon
     */
    public  PaymentIntentMapper setNeedReloadCoupon(boolean needReloadCoupon) {
        this.params.needReloadCoupon = needReloadCoupon;
        return this;
    }

    /**
     * 设置
     * @param needReloadOnlineCoupon
     */
    public  PaymentIntentMapper setNeedReloadOnlineCoupon(boolean needReloadOnlineCoupon) {
        this.params.needReloadOnlineCoupon = needReloadOnlineCoupon;
        return this;
    }

    /**
     * 设置
     * @param needRefreshCouponStatus
     */
    public  PaymentIntentMapper setNeedRefreshCouponStatus(boolean needRefreshCouponStatus) {
        this.params.needRefreshCouponStatus = needRefreshCouponStatus;
        return this;
    }

    /**
     * 设置
     * @param coupons
     */
    public  PaymentIntentMapper setCoupons(ArrayList<CouponVo> coupons) {
        // Stores the list reference, so changes made to the list before buildIntent are what gets
        // sent.
        this.params.coupons = coupons;
        return this;
    }

    /**
     * 设置
     * @param goodsParamsJson
     */
    public  PaymentIntentMapper setGoodsParamsJson(String goodsParamsJson) {
        this.params.goodsParamsJson = goodsParamsJson;
        return this;
    }

    /**
     * 设置
     * @param onlineCoupons
     */
    public  PaymentIntentMapper setOnlineCoupons(ArrayList<OnlineCouponVo> onlineCoupons) {
        this.params.onlineCoupons = onlineCoupons;
        return this;
    }

    /**
     * 设置
     * @param goodIds
     */
    public  PaymentIntentMapper setGoodIds(ArrayList<String> goodIds) {
        // Same reference behaviour as setCoupons; this list later travels as a string-list extra.
        this.params.goodIds = goodIds;
        return this;
    }

    /**
     * 设置
     * @param fromActivity
     */
    public  PaymentIntentMapper setFromActivity(boolean fromActivity) {
        this.params.fromActivity = fromActivity;
        return this;
    }

    /**
     * 设置
     * @param currentSelected
     */
    public  PaymentIntentMapper setCurrentSelected(PrivilegeVo currentSelected) {
        this.params.currentSelected = currentSelected;
        return this;
    }

    /**
     * 设置
     * @param position
     */
    public  PaymentIntentMapper setPosition(int position) {
        this.params.position = position;
        return this;
    }

    /**
     * 设置
     * @param activityId
     */
    public  PaymentIntentMapper setActivityId(String activityId) {
        this.params.activityId = activityId;
        return this;
    }

    /**
     * 设置
     * @param selectedCoupons
     */
    public  PaymentIntentMapper setSelectedCoupons(boolean selectedCoupons) {
        // Written under the selectedCoupons key; a missing key reads back as false.
        this.params.selectedCoupons = selectedCoupons;
        return this;
    }

}
