/*
 * Read-only view over an ActivitySimpleMo; most getters return an empty string when the model or
 * the field is null or empty.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ActivitySimpleMo;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.Serializable;

/**
 * An activity as shown on film, schedule and privilege items. Passed between screens as the
 * "selectActivity" extra, so it is Serializable.
 */
public class ActivitySimpleVo extends BaseVo<ActivitySimpleMo> implements Serializable {

    public ActivitySimpleVo(ActivitySimpleMo mo) {
        super(mo);
    }

    /**
     * Unlike the name getters, this returns mo.activityId as is, so it can be null when the model
     * exists but has no id.
     */
    public String getActivityId() {
        return mo != null ? mo.activityId : "";
    }

    public String getActivityName() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.activityName) ? mo.activityName : "";
    }

    public String getTag() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.activityTag) ? mo.activityTag : "";
    }

    public String getShortActivityTag() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.shortActivityTag) ? mo.shortActivityTag : "";
    }

    /**
     * "Y" when taking part needs a bank card number to be checked.
     */
    public boolean getCheckBankCardNo() {
        // Compares case-insensitively, so "y" also counts; a null model or a null flag gives
        // false.
        return mo != null && "Y".equalsIgnoreCase(mo.checkBankCardNo);
    }

    /**
     * The pay tools the activity is limited to, separated by "|"; empty when any tool may
     * be used.
     */
    public String getPayMethod() {
        // Returns null, not an empty string, when the model is null; getPaymentTips does the same.
        return mo != null ? mo.payMethod : null;
    }

    public String getPaymentTips() {
        return mo != null ? mo.paymentTips : null;
    }

    public String getTargetUser() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.targetUser) ? mo.targetUser : "";
    }
}
