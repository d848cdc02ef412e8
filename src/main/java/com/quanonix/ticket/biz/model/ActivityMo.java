package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * 领取活动信息
 */
public class ActivityMo extends BaseMo implements Serializable {

    /** 活动名称*/
    public String activityName;
    /** 活动code*/
    public String activityCode;
    /** 活动类型 */
    public String activityType;
    /** 开始时间  时间格式：yyyy-MM-dd HH:mm:ss*/
    public String startTime;
    /** 结束时间 时间格式：yyyy-MM-dd HH:mm:ss*/
    public String endTime;
    /** 当前时间时间格式：yyyy-MM-dd HH:mm:ss*/
    public String now;
    /** 活动是否可用*/
    public boolean activityEnable;
    /** 活动现在是否可用*/
    public boolean activityAvailableNow;
    /** 活动下一次可以领取的大概时间 时间格式：yyyy-MM-dd HH:mm:ss*/
    public String nextAvailableTime;
    /** 活动预算信息 */
    public ActivityBudgetInfoMo activityBudgetInfo;
}
