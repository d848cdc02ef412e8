package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * 活动详情
 */
public class ActivityDetailMo extends BaseMo implements Serializable {

    /**
     * 活动ID
     */
    public String activityId;

    /**
     * 活动名称
     */
    public String activityName;

    /**
     * 活动缩略图
     */
    public String activityImg;

    /**
     * 活动开始时间
     */
    public String startTime;

    /**
     * 活动结束时间
     */
    public String endTime;

    /**
     * 活动介绍
     */
    public String introduction;

    /**
     * 活动备注说明
     */
    public String supplementary;

    /**
     * 活动标签
     */
    public String activityTag;

    /**
     * 活动状态
     */
    public String activityStatus;

    /**
     * 是否显示绑卡按钮 true：显示 false：隐藏
     */
    public String showBindCardBtn;

    /**
     * 活动类型
     */
    public String bizType;

    /**
     * 详情描述
     */
    public String description;

    /**
     * 是否显示申请新会员卡按钮 true：显示 false：隐藏
     */
    public String showApplyCardBtn;


}
