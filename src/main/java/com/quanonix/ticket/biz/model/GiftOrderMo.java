package com.quanonix.ticket.biz.model;

/**
 * 领取卡片优惠券信息
 */
public class GiftOrderMo extends BaseMo {

    /** 领取券订单ID*/
    public String orderId;

    /** 领券码，需校验，判断是否可领取*/
    public String couponCode;

    /** 优惠券订单类型*/
    public String orderType;

    /** 金额或对象，按orderType 解析如 PRODUCT-对应优惠券接口查券返回的json，AMT- 实际领券金额*/
    public String merchandiseObject;
}
