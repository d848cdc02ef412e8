/*
 * Describes one activity view: its images, its positioned buttons and the activity behind it.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

/**
 * 活动优惠券模版详情
 */
public class ActivityViewDetailMo extends BaseMo implements Serializable {

    /**
     * These are the two values of activityViewType; with COUPON, the buttons carry a cardRuleId
     * used to look up the coupon.
     */
    public static final String NORMAL = "NORMAL";
    public static final String COUPON = "COUPON";

    /** 活动视图code*/
    public String activityViewCode;
    /** 活动视图name*/
    public String activityViewName;
    /** 活动视图type  NORMAL|COUPON*/
    public String activityViewType;
    /** 活动视图状态*/
    public String activityViewStatus;
    /** 标题图片*/
    public String finalTitleImgUrl;
    /** 背景图片*/
    public String finalBgImgUrl;
    /** 按钮*/
    public List<ActivityButtonMo> buttons;
    /** 活动*/
    public ActivityMo activityInfo;
}
