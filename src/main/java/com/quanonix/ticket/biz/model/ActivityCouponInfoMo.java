package com.quanonix.ticket.biz.model;

/**
 * 活动优惠券信息
 */
public class ActivityCouponInfoMo extends BaseMo {

    /**
     * 优惠券模版名称
     * */
    public String couponTemplateName;

    /**
     * 优惠券模版code
     */
    public String couponTemplateCode;

    /**
     * 每个中奖的用户执行得到的优惠券数量
     */
    public String count;

}
