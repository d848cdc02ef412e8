/*
 * Wraps an activity summary model, returning an empty string for a null model or an empty name or
 * type, and 0 for missing times.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ActivityMo;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.Serializable;

public class ActivityVo extends BaseVo<ActivityMo> implements Serializable {
    public ActivityVo(ActivityMo mo) {
        super(mo);
    }

    public String getTitle() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.activityName) ? mo.activityName : "";
    }

    public String getActivityFlag() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.activityType) ? mo.activityType : "";
    }

    public String getActivityId() {
        // Unlike the name and type getters, this one returns activityCode as stored, even when it
        // is empty.
        return mo != null ? mo.activityCode : "";
    }

    public String getActivityName() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.activityName) ? mo.activityName : "";
    }

    public long getStartTime() {
        // Times are stored as decimal strings and read with Long.parseLong; a null model or a null
        // or empty string gives 0.
        return mo != null && !StringUtils.isNullOrEmpty(mo.startTime) ? Long.parseLong(mo.startTime) : 0L;
    }

    public long getEndTime() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.endTime) ? Long.parseLong(mo.endTime) : 0;
    }
}
