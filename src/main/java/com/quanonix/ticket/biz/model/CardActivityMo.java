/*
 * Describes a membership-card activity and its per-level offers; start and end times are boxed
 * Long values and may be null.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

/**
 * 会员卡活动
 */
public class CardActivityMo extends BaseMo implements Serializable{

    public String activityId;

    /** 活动名 */
    public String activityName;

    /** 活动标签 */
    public String activityTag;

    /** 备注或者摘要 */
    public String introduction;

    /** 开始时间 **/
    public Long startTime;

    /** 结束时间 **/
    public Long endTime;

    /**
     * Null unless set; each entry pairs a card amount with its gifts.
     */
    public List<LevelActivityMo> levelActivities;

}
