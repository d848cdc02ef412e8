/*
 * Copies the four coupon-screen fields of an OrderCouponParams into Intent extras and back. A
 * mapper owns one params object: setParams, the chained setters and fromIntent all write into that
 * same object, and buildIntent or toBundle reads it. fromBundle and the static extract helpers all
 * go through fromIntent, so each key string appears only in buildIntent and fromIntent, and the
 * two must stay in step.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class OrderCouponIntentMapper implements IntentKeyMapper {

    /**
     * Starts as an empty params object so setters work right after create(); setParams replaces
     * the reference without copying.
     */
    private OrderCouponParams params = new OrderCouponParams();

    /**
     * 创建一个新的OrderCouponIntentMapper实例
     * @return 新的OrderCouponIntentMapper实例
     */
    public static OrderCouponIntentMapper create(){
        return new OrderCouponIntentMapper();
    }

    /**
     * 使用传入的参数创建一个新的OrderCouponIntentMapper实例
     * @param params 创建时要使用的参数对象
     * @return 新的OrderCouponIntentMapper实例
     */
    public static OrderCouponIntentMapper createWith(OrderCouponParams params){
        return new OrderCouponIntentMapper().setParams(params);
    }

    /**
     * @return a new {@link Bundle} containing all the information held by this object
     */
    public Bundle toBundle() {
        // buildIntent always puts extras, so getExtras here returns a non-null Bundle even when
        // every field is null.
        return buildIntent().getExtras();
    }

    /**
     * @param bundle 参数来源的bundle
     * @return 当前实例
     */
    public OrderCouponIntentMapper fromBundle(Bundle bundle) {
        // Wrapping the bundle in a fresh Intent keeps fromIntent as the only read path; a null
        // bundle leaves params untouched.
        return bundle == null ? this : fromIntent(new Intent().putExtras(bundle));
    }

    /**
     * @param bundle 参数来源的bundle
     * @return 此bundle中对应的参数model
     */
    public static OrderCouponParams extractParams(Bundle bundle) {
        return new OrderCouponIntentMapper().fromBundle(bundle).getParams();
    }

    public OrderCouponIntentMapper setParams(OrderCouponParams params) {
        this.params = params;
        return this;
    }

    /**
     * @param intent 参数来源的intent
     * @return 此intent中对应的参数对象
     */
    public static OrderCouponParams extractParamsFromIntent(Intent intent) {
        return new OrderCouponIntentMapper().fromIntent(intent).getParams();
    }

    /**
     * @return 将此model中的参数添加到 new Intent 中并返回
     */
    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("orderId", params.orderId);
        intent.putExtra("cinemaLinkId", params.cinemaLinkId);
        intent.putExtra("applyCardFrom", params.applyCardFrom);
        intent.putExtra("needMatchConsumeGift", params.needMatchConsumeGift);
        return intent;
    }

    /**
     * @param intent 参数来源的intent
     * @return 当前实例
     */
    public OrderCouponIntentMapper fromIntent(Intent intent) {
        // A null intent keeps the current values; any non-null intent overwrites all four fields,
        // so keys it lacks reset them.
        if (intent == null) {
            return this;
        }

        params.orderId = intent.getStringExtra("orderId");
        params.cinemaLinkId = intent.getStringExtra("cinemaLinkId");
        params.applyCardFrom = intent.getStringExtra("applyCardFrom");
        // An absent key reads false, matching the field default, so a missing flag and an explicit
        // false look the same.
        params.needMatchConsumeGift = intent.getBooleanExtra("needMatchConsumeGift", false);
        return this;
    }

    public OrderCouponParams getParams() {
        // Returns the live object, not a copy; changes made to it show up in the next buildIntent.
        return params;
    }


    /**
     * 设置 订单id
     * @param orderId
     */
    public  OrderCouponIntentMapper setOrderId(String orderId) {
        this.params.orderId = orderId;
        return this;
    }

    /**
     * 设置
     * @param applyCardFrom
     */
    public  OrderCouponIntentMapper setApplyCardFrom(String applyCardFrom) {
        this.params.applyCardFrom = applyCardFrom;
        return this;
    }

    /**
     * 设置 影院ID
     * @param cinemaLinkId
     */
    public  OrderCouponIntentMapper setCinemaLinkId(String cinemaLinkId) {
        this.params.cinemaLinkId = cinemaLinkId;
        return this;
    }

    /**
     * 设置 是否需要接口返回消费赠送的券
     * @param needMatchConsumeGift
     */
    public  OrderCouponIntentMapper setNeedMatchConsumeGift(boolean needMatchConsumeGift) {
        this.params.needMatchConsumeGift = needMatchConsumeGift;
        return this;
    }

}
