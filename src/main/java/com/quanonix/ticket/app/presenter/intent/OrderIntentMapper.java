/*
 * Moves the seven order-screen values of an OrderParams2 between an Intent and the object.
 * Setters, setParams and fromIntent all write into one params instance held by the mapper, and
 * buildIntent reads it back out; fromBundle and both static extract helpers go through fromIntent.
 * Extra names are written in buildIntent and read in fromIntent, so both lists must change
 * together.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class OrderIntentMapper implements IntentKeyMapper {

    /**
     * Replaced by setParams without copying, so the caller's object is the one later changed by
     * setters and fromIntent.
     */
    private OrderParams2 params = new OrderParams2();

    /**
     * 创建一个新的OrderIntentMapper实例
     * @return 新的OrderIntentMapper实例
     */
    public static OrderIntentMapper create(){
        return new OrderIntentMapper();
    }

    /**
     * 使用传入的参数创建一个新的OrderIntentMapper实例
     * @param params 创建时要使用的参数对象
     * @return 新的OrderIntentMapper实例
     */
    public static OrderIntentMapper createWith(OrderParams2 params){
        return new OrderIntentMapper().setParams(params);
    }

    /**
     * @return a new {@link Bundle} containing all the information held by this object
     */
    public Bundle toBundle() {
        // Extras are always present after buildIntent, so the returned Bundle is non-null and
        // holds the seven keys.
        return buildIntent().getExtras();
    }

    /**
     * @param bundle 参数来源的bundle
     * @return 当前实例
     */
    public OrderIntentMapper fromBundle(Bundle bundle) {
        // A null bundle does nothing; otherwise the bundle is copied into a temporary Intent so
        // parsing stays in one place.
        return bundle == null ? this : fromIntent(new Intent().putExtras(bundle));
    }

    /**
     * @param bundle 参数来源的bundle
     * @return 此bundle中对应的参数model
     */
    public static OrderParams2 extractParams(Bundle bundle) {
        return new OrderIntentMapper().fromBundle(bundle).getParams();
    }

    public OrderIntentMapper setParams(OrderParams2 params) {
        this.params = params;
        return this;
    }

    /**
     * @param intent 参数来源的intent
     * @return 此intent中对应的参数对象
     */
    public static OrderParams2 extractParamsFromIntent(Intent intent) {
        // Uses a fresh mapper, so the result never carries values from another mapper.
        return new OrderIntentMapper().fromIntent(intent).getParams();
    }

    /**
     * @return 将此model中的参数添加到 new Intent 中并返回
     */
    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("orderId", params.orderId);
        intent.putExtra("orderType", params.orderType);
        intent.putExtra("cinemaLinkId", params.cinemaLinkId);
        // The extra name uses underscores and differs from the field name; it matches the @Key
        // value on OrderParams2.shouldBackToMain.
        intent.putExtra("should_back_to_main", params.shouldBackToMain);
        intent.putExtra("filfulFlag", params.filfulFlag);
        intent.putExtra("filfulType", params.filfulType);
        intent.putExtra("applyCardFrom", params.applyCardFrom);

        return intent;
    }

    /**
     * @param intent 参数来源的intent
     * @return 当前实例
     */
    public OrderIntentMapper fromIntent(Intent intent) {
        // A null intent leaves params as they were; a non-null intent resets every field, and
        // missing string keys become null.
        if (intent == null) {
            return this;
        }

        params.orderId = intent.getStringExtra("orderId");
        params.orderType = intent.getStringExtra("orderType");
        params.cinemaLinkId = intent.getStringExtra("cinemaLinkId");
        // Defaults to false when the key is missing, the same value as an unset field.
        params.shouldBackToMain = intent.getBooleanExtra("should_back_to_main", false);
        params.filfulFlag = intent.getStringExtra("filfulFlag");
        params.filfulType = intent.getStringExtra("filfulType");
        params.applyCardFrom = intent.getStringExtra("applyCardFrom");
        return this;
    }

    public OrderParams2 getParams() {
        // Hands out the mapper's own instance, so edits to it change what buildIntent sends.
        return params;
    }


    /**
     * 设置 订单id
     * @param orderId
     */
    public  OrderIntentMapper setOrderId(String orderId) {
        this.params.orderId = orderId;
        return this;
    }

    /**
     * 设置 界面类型
     * @param orderType
     */
    public  OrderIntentMapper setOrderType(String orderType) {
        this.params.orderType = orderType;
        return this;
    }

    /**
     * 设置 影院ID
     * @param cinemaLinkId
     */
    public  OrderIntentMapper setCinemaLinkId(String cinemaLinkId) {
        this.params.cinemaLinkId = cinemaLinkId;
        return this;
    }

    /**
     * 设置
     * @param shouldBackToMain
     */
    public  OrderIntentMapper setShouldBackToMain(boolean shouldBackToMain) {
        this.params.shouldBackToMain = shouldBackToMain;
        return this;
    }

    /**
     * 设置
     * @param filfulFlag
     */
    public  OrderIntentMapper setFilfulFlag(String filfulFlag) {
        this.params.filfulFlag = filfulFlag;
        return this;
    }

    /**
     * 设置
     * @param filfulType
     */
    public  OrderIntentMapper setFilfulType(String filfulType) {
        this.params.filfulType = filfulType;
        return this;
    }

    /**
     * 设置
     * @param applyCardFrom
     */
    public  OrderIntentMapper setApplyCardFrom(String applyCardFrom) {
        this.params.applyCardFrom = applyCardFrom;
        return this;
    }

}
