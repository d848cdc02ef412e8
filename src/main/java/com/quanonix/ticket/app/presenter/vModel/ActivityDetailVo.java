/*
 * Exposes activity-detail fields to the view, passing strings through unchanged and turning two
 * Y/N flags into booleans.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ActivityDetailMo;

import java.io.Serializable;

public class ActivityDetailVo extends BaseVo<ActivityDetailMo> implements Serializable {

    /**
     * No getter checks for a null model, so mo must be non-null before any getter is called or a
     * NullPointerException follows.
     */
    public ActivityDetailVo(ActivityDetailMo mo) {
        super(mo);
    }

    public String getActivityId() {
        return mo.activityId;
    }

    public String getActivityName() {
        return mo.activityName;
    }

    /**
     * 活动标签
     */
    public String getActivityTag() {
        return mo.activityTag;
    }

    /**
     * 业务类型
     */
    public String getBizType() {
        return mo.bizType;
    }

    public String getStartTime() {
        return mo.startTime;
    }

    public String getEndTime() {
        return mo.endTime;
    }

    public String getIntroduction() {
        return mo.introduction;
    }

    public String getSupplementary() {
        return mo.supplementary;
    }

    public String getDescription() {
        return mo.description;
    }

    public boolean isShowBindCardBtn() {
        // True only for the exact string "Y"; null or any other value hides the button.
        return "Y".equals(mo.showBindCardBtn) ? true : false;
    }

    public boolean isShowApplyCardBtn() {
        return "Y".equals(mo.showApplyCardBtn) ? true : false;
    }

}
