/*
 * Draw-activity sample holding the coupons on offer and the user's remaining budget.
 */
package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * 抽奖的活动sample
 */
public class DrawActivityInfoMo extends BaseMo {

    public List<ActivityCouponInfoMo> coupons;

    public ActivityBudgetInfoMo activityBudgetInfo;
}
