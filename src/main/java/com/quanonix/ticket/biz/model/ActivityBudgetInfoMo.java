/*
 * Reports a user's remaining activity budget, both total and daily, with flags for when each is
 * used up.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * 活动预算信息
 */
public class ActivityBudgetInfoMo extends BaseMo implements Serializable {

    /**
     * Sentinel for the two remaining-budget fields; test for it before treating either as an
     * amount.
     */
    public static final int NO_LIMIT = -1;

    /**
     *  用户总剩余预算，-1表示没有总的限制，
     */
    public long userTotalRemainBudge;

    /**
     * 用户当天剩余预算 -1表示没有每日的限额
     */
    public long userDailyRemainBudge;

    /**
     * 用户总预算是否已经耗尽
     */
    public boolean outOfTotalBudge;

    /**
     * 当天预算是否已经耗尽
     */
    public boolean outOfDailyBudge;
}
