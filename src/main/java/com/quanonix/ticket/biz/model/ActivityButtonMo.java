package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * 活动视图上的按钮
 */
public class ActivityButtonMo extends BaseMo implements Serializable {

    /** 抽奖 */
    public static final String ACTIVITY_VIEW = "ACTIVITY_VIEW";
    /** 购票页 */
    public static final String SCHEDULE = "SCHEDULE";
    /** 卡列表页 */
    public static final String MALL_CARD_LIST = "MALL_CARD_LIST";
    /**  卡详情页 */
    public static final String MALL_CARD_DETAIL = "MALL_CARD_DETAIL";
    /** 自定义Url */
    public static final String CUSTOM = "CUSTOM";
    /** 影片详情 */
    public static final String FILM_DETAIL = "FILM_DETAIL";
    /** 购票 */
    public static final String FILM_SCHEDULE = "FILM_SCHEDULE";

    /**
     * 中奖文案
     */
    public String winContent;

    /**
     * 未中奖文案
     */
    public String notWinContent;

    /**
     * 活动视图code
     */
    public String activityViewCode;

    /**
     * 活动视图类型 NORMAL|COUPON
     */
    public String activityViewType;

    /**
     * 优惠劵模板code, 当activityViewType为COUPON时,会返回该字段
     * 用来查询券详情
     */
    public String cardRuleId;

    /**
     * 宽
     */
    public String width;

    /**
     * 高
     */
    public String height;

    /**
     * X
     */
    public String x;

    /**
     * Y
     */
    public String y;

    /**
     * 按钮行为, 按钮的类型，ACTIVITY_VIEW-抽奖，SCHEDULE-购票页，MALL_CARD_LIST-卡列表页，MALL_CARD_DETAIL-卡详情页
     */
    public String action;

    /**
     * 当action = CUSTOM 时候,该字段会有数据
     */
    public String customUrl;

    /**
     * 当action = FILM_DETAIL 时候, 该字段会有数据
     */
    public String filmUniqueId;
}
