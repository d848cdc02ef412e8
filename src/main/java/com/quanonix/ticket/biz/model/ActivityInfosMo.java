/*
 * Wraps a list of activity entries with an emptiness check.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

/**
 * 活动列表
 */
public class ActivityInfosMo extends BaseMo implements Serializable {

    public List<ActivityInfoMo> activities;

    /**
     * Null and an empty list both count as empty.
     */
    public boolean isEmpty() {
        return isListEmpty(activities);
    }

    boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
