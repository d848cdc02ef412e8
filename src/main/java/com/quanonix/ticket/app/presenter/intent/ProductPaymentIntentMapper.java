/*
 * Moves four string values of a product payment (name, validity, amount and order id) between a
 * ProductPaymentParams and Intent extras. The mapper holds one params instance that setters,
 * setParams and fromIntent write and that buildIntent reads. Bundle input and the static extract
 * helpers all pass through fromIntent, so the keys appear only there and in buildIntent.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class ProductPaymentIntentMapper implements IntentKeyMapper {

    /**
     * Empty by default so setters work straight after create(); setParams replaces it without
     * copying.
     */
    private ProductPaymentParams params = new ProductPaymentParams();

    /**
     * 创建一个新的ProductPaymentIntentMapper实例
     * @return 新的ProductPaymentIntentMapper实例
     */
    public static ProductPaymentIntentMapper create(){
        return new ProductPaymentIntentMapper();
    }

    /**
     * 使用传入的参数创建一个新的ProductPaymentIntentMapper实例
     * @param params 创建时要使用的参数对象
     * @return 新的ProductPaymentIntentMapper实例
     */
    public static ProductPaymentIntentMapper createWith(ProductPaymentParams params){
        return new ProductPaymentIntentMapper().setParams(params);
    }

    /**
     * @return a new {@link Bundle} containing all the information held by this object
     */
    public Bundle toBundle() {
        // buildIntent always adds four extras, so this Bundle is never null.
        return buildIntent().getExtras();
    }

    /**
     * @param bundle 参数来源的bundle
     * @return 当前实例
     */
    public ProductPaymentIntentMapper fromBundle(Bundle bundle) {
        // A null bundle changes nothing; any other is put into a temporary Intent and parsed by
        // fromIntent.
        return bundle == null ? this : fromIntent(new Intent().putExtras(bundle));
    }

    /**
     * @param bundle 参数来源的bundle
     * @return 此bundle中对应的参数model
     */
    public static ProductPaymentParams extractParams(Bundle bundle) {
        return new ProductPaymentIntentMapper().fromBundle(bundle).getParams();
    }

    public ProductPaymentIntentMapper setParams(ProductPaymentParams params) {
        this.params = params;
        return this;
    }

    /**
     * @param intent 参数来源的intent
     * @return 此intent中对应的参数对象
     */
    public static ProductPaymentParams extractParamsFromIntent(Intent intent) {
        // A fresh mapper is made on each call, so a null intent gives params with every field
        // null.
        return new ProductPaymentIntentMapper().fromIntent(intent).getParams();
    }

    /**
     * @return 将此model中的参数添加到 new Intent 中并返回
     */
    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("productName", params.productName);
        intent.putExtra("validDate", params.validDate);
        // The amount is a String and is passed through as given, with no parsing or formatting.
        intent.putExtra("paymentAmount", params.paymentAmount);
        intent.putExtra("orderId", params.orderId);
        return intent;
    }

    /**
     * @param intent 参数来源的intent
     * @return 当前实例
     */
    public ProductPaymentIntentMapper fromIntent(Intent intent) {
        // A null intent keeps the current values; otherwise all four strings are overwritten, and
        // missing keys become null.
        if (intent == null) {
            return this;
        }

        params.productName = intent.getStringExtra("productName");
        params.validDate = intent.getStringExtra("validDate");
        params.paymentAmount = intent.getStringExtra("paymentAmount");
        params.orderId = intent.getStringExtra("orderId");
        return this;
    }

    public ProductPaymentParams getParams() {
        // Returns the live instance, so edits to it change what buildIntent sends.
        return params;
    }


    /**
     * 设置 商品名字
     * @param productName
     */
    public  ProductPaymentIntentMapper setProductName(String productName) {
        this.params.productName = productName;
        return this;
    }

    /**
     * 设置 有效期
     * @param validDate
     */
    public  ProductPaymentIntentMapper setValidDate(String validDate) {
        this.params.validDate = validDate;
        return this;
    }

    /**
     * 设置 支付金额
     * @param paymentAmount
     */
    public  ProductPaymentIntentMapper setPaymentAmount(String paymentAmount) {
        this.params.paymentAmount = paymentAmount;
        return this;
    }

    /**
     * 设置 订单ID
     * @param orderId
     */
    public  ProductPaymentIntentMapper setOrderId(String orderId) {
        this.params.orderId = orderId;
        return this;
    }

}
