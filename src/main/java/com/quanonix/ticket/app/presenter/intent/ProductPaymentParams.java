/*
 * Four product payment strings that ProductPaymentIntentMapper copies under extras named exactly
 * like the fields.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.SmartIntent;

/**
 * 商品支付页面
 */
@SmartIntent
public class ProductPaymentParams{
    public String productName;//商品名字
    public String validDate;//有效期
    public String paymentAmount;//支付金额
    public String orderId;//订单ID
}
