package com.quanonix.ticket.biz.model;

/**
 * 券码 详情mo
 */
public class GiftOrderStatusMo extends BaseMo {

    /** 等待领取 */
    public static final String WAIT_GIFT = "WAIT_GIFT";

    /** 领取成功 */
    public static final String GIFT_SUCCESS = "GIFT_SUCCESS";

    /** 领取失败**/
    public static final String GIFT_FAILED = "GIFT_FAILED";

    /** 积分订单ID*/
    public String orderId;

    /** 订单类型*/
    public String orderType;
    /**
     * WAIT_GIFT 等待领取券
     * GIFT_SUCCESS 已成功领取
     * GIFT_FAILED 领取失败
     */
    public String orderStatus;
    /** 兑换失败的原因 */
    public String msg;

    /** 券详情 */
    public GiftCouponInfoMo couponInfo;

    /** 积分礼品名字*/
    public String giftName;

    /** 消耗积分*/
    public String consumePoint;

    /** 我的积分*/
    public String myPoint;

    /** 积分礼品价格*/
    public String price;

}
