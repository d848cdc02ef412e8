package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * 活动工作台，活动列表信息
 */
public class ActivityInfoMo extends BaseMo implements Serializable {

    /** 用户领取图标地址*/
    public String finalTitleImgUrl;
    /**绑定的活动view的code*/
    public String activityViewCode;
    /**绑定的活动name*/
    public String activityViewName;
    /**活动view的形式*/
    public String activityViewType;
    /** 具体活动 */
    public ActivityMo activityInfo;

}
